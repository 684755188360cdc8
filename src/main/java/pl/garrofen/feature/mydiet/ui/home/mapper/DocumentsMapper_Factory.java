/*
 * Builds DocumentsMapper objects for Dagger with no inputs; create() hands out one lazily created
 * factory, and get() and newInstance() each return a new mapper per call.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper;

import dagger.internal.Factory;

public final class DocumentsMapper_Factory implements Factory<DocumentsMapper> {
  @Override
  public DocumentsMapper get() {
    return newInstance();
  }

  public static DocumentsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DocumentsMapper newInstance() {
    return new DocumentsMapper();
  }

  private static final class InstanceHolder {
    private static final DocumentsMapper_Factory INSTANCE = new DocumentsMapper_Factory();
  }
}
