/*
 * Builds backends on demand by name and caches them: a factory is looked up for the name, handed a
 * BackendContext made from the shared CreationContext plus that name, and its result is stored for
 * later calls.
 */
package transport.backend;

import android.content.Context;

import app.resources.CoreServiceModel;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
  public final CoreServiceModel factoryLookup;
  public final HashMap backends;
  public final CreationContext creationContext;

  public BackendRegistry(Context applicationContext, CreationContext creationContext) {
    super();
    this.factoryLookup = new CoreServiceModel(applicationContext, 5);
    this.backends = new HashMap();
    this.creationContext = creationContext;
  }

  /**
   * Holds the registry's lock throughout, so two concurrent callers cannot build the same name
   * twice. A missing factory yields null and nothing is cached, so a later call retries the
   * lookup; once a name is stored, its cached value is returned without asking the factory again.
   */
  public final Backend getBackend(String backendName) {
    synchronized (this) {
      if (!this.backends.containsKey(backendName)) {
        CctBackendFactory factory = factoryLookup.createCctBackend(backendName);
        if (factory == null) {
          return null;
        }

        CreationContext creationContext = this.creationContext;
        Backend backend = factory.create(
                new BackendContext(
                        creationContext.applicationContext,
                        creationContext.wallClock,
                        creationContext.monotonicClock,
                        backendName
                )
        );

        this.backends.put(backendName, backend);
        return backend;
      } else {
        return (Backend) this.backends.get(backendName);
      }
    }
  }
}
