package io.miniapp.core.openplatform.miniapp.ui;

/**
 * Placeholder abstract class.
 */
public abstract class UiPlaceholderA {
}
