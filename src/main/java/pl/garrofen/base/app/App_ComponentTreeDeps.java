/*
 * Empty final class with no fields or methods, holding no state.
 */
package pl.garrofen.base.app;

public final class App_ComponentTreeDeps {
}
