/*
 * Hands out a ComponentBuilder; the Mavericks factory builds a new component from it on each
 * create.
 */
package di

interface ComponentBuilderProvider {
    fun getComponentBuilder(): ComponentBuilder
}
