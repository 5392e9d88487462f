/*
 * Builds the health reporter by setting its fields by hand, then calls postConstruct. It sets ten
 * check handles, one for each pair of check kind and qualifier, plus the bean manager and the
 * async factory. Each select returns a handle over the matching beans rather than the beans
 * themselves.
 */
package io.smallrye.health;

import io.quarkus.arc.Arc;
import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.setup.SingletonBean;
import io.smallrye.health.api.AsyncHealthCheck;
import io.smallrye.health.api.Wellness;

import javax.enterprise.context.spi.CreationalContext;
import javax.enterprise.inject.Any;

import org.eclipse.microprofile.health.HealthCheck;
import org.eclipse.microprofile.health.Liveness;
import org.eclipse.microprofile.health.Readiness;
import org.eclipse.microprofile.health.Startup;

/**
 * The reporter that the health handlers look up: its health checks by qualifier, the bean manager and the
 * async health-check factory are injected as its fields say; postConstruct reads its settings.
 */
public class SmallRyeHealthReporter_Bean extends SingletonBean<SmallRyeHealthReporter> {

    public SmallRyeHealthReporter_Bean() {
        super(SmallRyeHealthReporter.class);
    }

    @Override
    public SmallRyeHealthReporter create(CreationalContext<SmallRyeHealthReporter> creationalContext) {
        ArcContainer container = Arc.container();
        SmallRyeHealthReporter reporter = new SmallRyeHealthReporter();
        // Each synchronous kind is matched by its qualifier literal; Wellness comes from the
        // SmallRye API, the other three from MicroProfile Health.
        reporter.livenessChecks = container.select(HealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.readinessChecks = container.select(HealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.wellnessChecks = container.select(HealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.startupChecks = container.select(HealthCheck.class, Startup.Literal.INSTANCE);
        // Any matches every HealthCheck bean whatever its qualifiers, so this set holds the checks
        // of the four sets above and any with other qualifiers.
        reporter.allHealthChecks = container.select(HealthCheck.class, Any.Literal.INSTANCE);
        // The async sets mirror the synchronous ones, qualifier by qualifier.
        reporter.asyncLivenessChecks = container.select(AsyncHealthCheck.class, Liveness.Literal.INSTANCE);
        reporter.asyncReadinessChecks = container.select(AsyncHealthCheck.class, Readiness.Literal.INSTANCE);
        reporter.asyncWellnessChecks = container.select(AsyncHealthCheck.class, Wellness.Literal.INSTANCE);
        reporter.asyncStartupChecks = container.select(AsyncHealthCheck.class, Startup.Literal.INSTANCE);
        reporter.allAsyncHealthChecks = container.select(AsyncHealthCheck.class, Any.Literal.INSTANCE);
        reporter.beanManager = container.beanManager();
        // The factory is looked up by the AsyncHealthCheckFactory type, which
        // QuarkusAsyncHealthCheckFactory_Bean names beside its class.
        reporter.asyncHealthCheckFactory = container.instance(AsyncHealthCheckFactory.class).get();
        // Called by hand, postConstruct must come after every assignment above, or any field it
        // reads would still be null.
        reporter.postConstruct();
        return reporter;
    }
}
