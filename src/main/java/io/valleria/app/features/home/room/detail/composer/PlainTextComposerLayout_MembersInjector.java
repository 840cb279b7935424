/*
 * Fills the seven injectable fields of PlainTextComposerLayout, the injection that
 * Hilt_PlainTextComposerLayout triggers through its component. Each held provider matches one
 * field. injectMembers reads each provider once and passes the value to a static setter that
 * assigns the field directly. The javax create overload wraps every provider with
 * Providers.asDaggerProvider and builds the same injector as the dagger overload. The setters can
 * also be used alone to set a single field.
 */
package io.valleria.app.features.home.room.detail.composer;

import dagger.MembersInjector;
import dagger.internal.Provider;
import dagger.internal.Providers;

import app.pill.EventHtmlRenderer;
import app.pill.PillSpanProcessor;

import io.valleria.app.features.home.AvatarRenderer;
import io.valleria.app.features.home.MatrixItemAliasProvider;
import io.valleria.app.features.home.MatrixItemColorProvider;

import io.valleria.core.imagerender.ImageContentRenderer;
import io.valleria.core.utils.DimensionConverter;

public final class PlainTextComposerLayout_MembersInjector implements MembersInjector<PlainTextComposerLayout> {
  private final Provider<AvatarRenderer> avatarRendererProvider;

  /**
   * Supplies MatrixItemColorProvider values; the field drops the extra Provider suffix.
   */
  private final Provider<MatrixItemColorProvider> matrixItemColorProvider;

  private final Provider<EventHtmlRenderer> eventHtmlRendererProvider;

  private final Provider<DimensionConverter> dimensionConverterProvider;

  private final Provider<ImageContentRenderer> imageContentRendererProvider;

  /**
   * Provides the factory object itself, which the layout receives as pillsPostProcessorFactory.
   */
  private final Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider;

  /**
   * Supplies MatrixItemAliasProvider values for the field of the same name.
   */
  private final Provider<MatrixItemAliasProvider> matrixItemAliasProvider;

  public PlainTextComposerLayout_MembersInjector(Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    this.avatarRendererProvider = avatarRendererProvider;
    this.matrixItemColorProvider = matrixItemColorProvider;
    this.eventHtmlRendererProvider = eventHtmlRendererProvider;
    this.dimensionConverterProvider = dimensionConverterProvider;
    this.imageContentRendererProvider = imageContentRendererProvider;
    this.pillsPostProcessorFactoryProvider = pillsPostProcessorFactoryProvider;
    this.matrixItemAliasProvider = matrixItemAliasProvider;
  }

  @Override
  public void injectMembers(PlainTextComposerLayout instance) {
    // Fields are set in declaration order. A provider that throws leaves the later fields unset,
    // and the earlier assignments are not rolled back.
    injectAvatarRenderer(instance, avatarRendererProvider.get());
    injectMatrixItemColorProvider(instance, matrixItemColorProvider.get());
    injectEventHtmlRenderer(instance, eventHtmlRendererProvider.get());
    injectDimensionConverter(instance, dimensionConverterProvider.get());
    injectImageContentRenderer(instance, imageContentRendererProvider.get());
    injectPillsPostProcessorFactory(instance, pillsPostProcessorFactoryProvider.get());
    injectMatrixItemAliasProvider(instance, matrixItemAliasProvider.get());
  }

  /**
   * Adapts each javax.inject provider to dagger Provider and otherwise behaves the same as the dagger Provider
   * overload.
   */
  public static MembersInjector<PlainTextComposerLayout> create(
      javax.inject.Provider<AvatarRenderer> avatarRendererProvider,
      javax.inject.Provider<MatrixItemColorProvider> matrixItemColorProvider,
      javax.inject.Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      javax.inject.Provider<DimensionConverter> dimensionConverterProvider,
      javax.inject.Provider<ImageContentRenderer> imageContentRendererProvider,
      javax.inject.Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      javax.inject.Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    return new PlainTextComposerLayout_MembersInjector(Providers.asDaggerProvider(avatarRendererProvider), Providers.asDaggerProvider(matrixItemColorProvider), Providers.asDaggerProvider(eventHtmlRendererProvider), Providers.asDaggerProvider(dimensionConverterProvider), Providers.asDaggerProvider(imageContentRendererProvider), Providers.asDaggerProvider(pillsPostProcessorFactoryProvider), Providers.asDaggerProvider(matrixItemAliasProvider));
  }

  public static MembersInjector<PlainTextComposerLayout> create(
      Provider<AvatarRenderer> avatarRendererProvider,
      Provider<MatrixItemColorProvider> matrixItemColorProvider,
      Provider<EventHtmlRenderer> eventHtmlRendererProvider,
      Provider<DimensionConverter> dimensionConverterProvider,
      Provider<ImageContentRenderer> imageContentRendererProvider,
      Provider<PillSpanProcessor.PillProcessorFactory> pillsPostProcessorFactoryProvider,
      Provider<MatrixItemAliasProvider> matrixItemAliasProvider) {
    // Stores the providers as given.
    return new PlainTextComposerLayout_MembersInjector(avatarRendererProvider, matrixItemColorProvider, eventHtmlRendererProvider, dimensionConverterProvider, imageContentRendererProvider, pillsPostProcessorFactoryProvider, matrixItemAliasProvider);
  }

  /**
   * Direct assignment with no null check; it overwrites any earlier value.
   */
  public static void injectAvatarRenderer(PlainTextComposerLayout instance,
      AvatarRenderer avatarRenderer) {
    instance.avatarRenderer = avatarRenderer;
  }

  public static void injectMatrixItemColorProvider(PlainTextComposerLayout instance,
      MatrixItemColorProvider matrixItemColorProvider) {
    instance.matrixItemColorProvider = matrixItemColorProvider;
  }

  public static void injectEventHtmlRenderer(PlainTextComposerLayout instance,
      EventHtmlRenderer eventHtmlRenderer) {
    instance.eventHtmlRenderer = eventHtmlRenderer;
  }

  public static void injectDimensionConverter(PlainTextComposerLayout instance,
      DimensionConverter dimensionConverter) {
    // Sets the converter taken from the provider at injection time; later injections replace it.
    instance.dimensionConverter = dimensionConverter;
  }

  public static void injectImageContentRenderer(PlainTextComposerLayout instance,
      ImageContentRenderer imageContentRenderer) {
    instance.imageContentRenderer = imageContentRenderer;
  }

  public static void injectPillsPostProcessorFactory(PlainTextComposerLayout instance,
      PillSpanProcessor.PillProcessorFactory pillsPostProcessorFactory) {
    // The field name differs from the type: pillsPostProcessorFactory holds a
    // PillSpanProcessor.PillProcessorFactory.
    instance.pillsPostProcessorFactory = pillsPostProcessorFactory;
  }

  public static void injectMatrixItemAliasProvider(PlainTextComposerLayout instance,
      MatrixItemAliasProvider matrixItemAliasProvider) {
    // Last in the injectMembers order, so it is set after the other six fields.
    instance.matrixItemAliasProvider = matrixItemAliasProvider;
  }
}
