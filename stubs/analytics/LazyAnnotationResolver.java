// Stand-in for the analytics SDK's set-up state as its queued tasks see it: the app context and
// the configuration. isEnabled tells whether the SDK may send (its configuration is enabled).
package analytics;

public class LazyAnnotationResolver {

    public Object context;
    public Object config;

    public LazyAnnotationResolver(Object context, Object config) {
        this.context = context;
        this.config = config;
    }

    public static boolean isEnabled(LazyAnnotationResolver resolver) {
        return resolver != null && resolver.config instanceof AnalyticsConfig && ((AnalyticsConfig) resolver.config).enabled;
    }
}
