/*
 * Kinds of user guide, where NON and App are the only values.
 */
package io.valleria.app.features.home

enum class UserGuideType {
    NON, App
}
