/*
 * One factory class holds five providers and a kind that selects what get() builds. Each of the
 * three constructors fixes the kind. Kind 1 builds an ExecutorScheduler from five injected
 * providers. Kind 2 builds an EventStore from the two TimeModule time providers,
 * StoreProviders.httpHelper and two given providers. Kind 0 builds a PermissionUtils from the same
 * time providers, another ProviderFactory and two managers. Each call to get() asks every provider
 * again and returns a new object. Each provider's result is cast to the type the selected kind
 * expects.
 */
package app.provider;

import app.buds.control.BudsControllerMessengerManager;
import app.buds.control.CheckBoxGroup;
import app.buds.control.WorkSchedulerFactory;
import app.connection.NeckPostureManager;
import app.net2.HttpHelper;
import app.version.VelreViaController;
import clocks.SecondaryTimeProvider;
import common.Marker;
import factory.CachingLazy;
import factory.InstanceFactory;
import inject.InstanceProvider;
import lazy.LazyValue;
import scheduling.ExecutorScheduler;
import scheduling.SchedulingBackend;
import store.EventRepository;
import store.EventStore;
import store.SchemaManager;
import store.StoreConfig;
import store.StoreProviders;
import time.TimeModule;
import time.TimeSource;
import timing.PrimaryTimeProvider;
import transport.backend.BackendRegistry;
import work.EventStoreHolder;
import work.WorkInitializer;
import work.WorkScheduler;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ProviderFactory implements InstanceFactory {
    /**
     * Only the constructors set this field: 0, 1 or 2. Kind 2 is handled by the default branch of
     * get().
     */
    public final int kind;
    /**
     * The field names fit kind 1. In kinds 0 and 2 the first two fields hold the primary and
     * secondary time providers.
     */
    public final InstanceProvider executorProvider;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider thirdProvider;
    public final InstanceProvider fourthProvider;
    public final InstanceProvider fifthProvider;

    /**
     * Kind 1: the five providers supply, in order, the executor, the backend registry, the work
     * scheduler, the event repository and the marker.
     */
    public ProviderFactory(InstanceProvider executorProvider, InstanceProvider dispatcherProvider, WorkSchedulerFactory thirdProvider, InstanceProvider fourthProvider, InstanceProvider fifthProvider) {
        this.kind = 1;
        this.executorProvider = executorProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
        this.fifthProvider = fifthProvider;
    }

    /**
     * Kind 2: httpHelper's result is cast to StoreConfig, the checkbox group's result to
     * SchemaManager, and the controller becomes the lazy telemetry source.
     */
    public ProviderFactory(CheckBoxGroup checkBoxGroup, VelreViaController velreViaController) {
        this.kind = 2;
        PrimaryTimeProvider primaryTime = TimeModule.primaryTime;
        SecondaryTimeProvider secondaryTime = TimeModule.secondaryTime;
        HttpHelper httpHelper = StoreProviders.httpHelper;
        this.executorProvider = primaryTime;
        this.dispatcherProvider = secondaryTime;
        this.thirdProvider = httpHelper;
        this.fourthProvider = checkBoxGroup;
        this.fifthProvider = velreViaController;
    }

    /**
     * Kind 0: the given factory's get() result is cast to SchedulingBackend. The neck-posture
     * manager's result is cast to EventStoreHolder and the messenger manager's result to
     * WorkInitializer.
     */
    public ProviderFactory(ProviderFactory providerFactory, NeckPostureManager neckPostureManager, BudsControllerMessengerManager budsControllerMessengerManager) {
        this.kind = 0;
        PrimaryTimeProvider primaryTime = TimeModule.primaryTime;
        SecondaryTimeProvider secondaryTime = TimeModule.secondaryTime;
        this.executorProvider = primaryTime;
        this.dispatcherProvider = secondaryTime;
        this.thirdProvider = providerFactory;
        this.fourthProvider = neckPostureManager;
        this.fifthProvider = budsControllerMessengerManager;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                // In this branch the provider results are taken in constructor order and cast to
                // the types PermissionUtils takes.
                TimeSource provider = (TimeSource) this.executorProvider.get();
                TimeSource provider2 = (TimeSource) this.dispatcherProvider.get();
                SchedulingBackend backend = (SchedulingBackend) this.thirdProvider.get();
                EventStoreHolder eventStore = (EventStoreHolder) this.fourthProvider.get();
                WorkInitializer workInitializer = (WorkInitializer) this.fifthProvider.get();

                return new PermissionUtils(provider, provider2, backend, eventStore, workInitializer);

            case 1:
                Executor executor = (Executor) this.executorProvider.get();
                BackendRegistry backendRegistry = (BackendRegistry) this.dispatcherProvider.get();
                WorkScheduler workScheduler = (WorkScheduler) this.thirdProvider.get();
                EventRepository executor2 = (EventRepository) this.fourthProvider.get();
                Marker synchronizationGuard = (Marker) this.fifthProvider.get();

                return new ExecutorScheduler(executor, backendRegistry, workScheduler, executor2, synchronizationGuard);

            default:
                TimeSource provider3 = (TimeSource) this.executorProvider.get();
                TimeSource provider4 = (TimeSource) this.dispatcherProvider.get();
                Object eventStoreConfig = this.thirdProvider.get();
                Object schemaManager = this.fourthProvider.get();
                InstanceProvider eventStoreTelemetryProvider = this.fifthProvider;
                // The fifth provider is used as is if it is already a LazyValue; otherwise it is
                // wrapped in a new CachingLazy on every call. A null provider makes requireNonNull
                // throw here, when get() runs rather than at construction.
                LazyValue telemetryLazy = eventStoreTelemetryProvider instanceof LazyValue ? (LazyValue) eventStoreTelemetryProvider : new CachingLazy(Objects.requireNonNull(eventStoreTelemetryProvider));

                return new EventStore(provider3, provider4, (StoreConfig) eventStoreConfig, (SchemaManager) schemaManager, telemetryLazy);
        }
    }
}
