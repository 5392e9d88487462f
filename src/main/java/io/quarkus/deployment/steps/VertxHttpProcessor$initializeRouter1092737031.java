/*
 * Registers routes at startup through VertxHttpRecorder.addRoute on two routers. One is the main
 * router that preinitializeRouter stored under proxykey64; the other is a second router that this
 * step creates with initializeRouter and stores under proxykey129. Each route is a BasicRoute
 * whose path, and sometimes order, is set before it is passed as the route function together with
 * a handler and a HandlerType. The Swagger UI, Swagger and root routes go on the main router with
 * handlers read from the context, while six health routes go on the second router with handler
 * instances created here. The second router must be stored before any health route reads
 * proxykey129, so the order of these lines matters.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthGroupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeHealthHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeLivenessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeReadinessHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeStartupHandler;
import io.quarkus.smallrye.health.runtime.SmallRyeWellnessHandler;
import io.quarkus.vertx.http.runtime.BasicRoute;
import io.quarkus.vertx.http.runtime.HandlerType;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;
import io.vertx.core.Handler;

import java.util.function.Function;
import java.util.function.Supplier;

public class VertxHttpProcessor$initializeRouter1092737031 implements StartupTask
{
    public void deploy( final StartupContext context )
    {
        context.setCurrentBuildStepName("VertxHttpProcessor.initializeRouter");

        final Object[] results = new Object[38];
        deploy_0(context, results);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[36] = Config.HttpBuildTimeConfig;
        results[37] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig config = (HttpBuildTimeConfig)results[36];
        HttpConfiguration runtimeConfig = (HttpConfiguration)results[37];
        // The runtime config is wrapped for the recorder constructor. One recorder instance serves
        // every addRoute call as well as the initializeRouter call below.
        RuntimeValue rv = new RuntimeValue(runtimeConfig);
        results[0] = new VertxHttpRecorder(config, rv);
        results[2] = new BasicRoute();
        ((BasicRoute)results[2]).setPath("/swagger-ui");
        results[3] = results[2];
        Object swaggerUiRouter = context.getValue("proxykey64");
        Object swaggerUiRoute = results[3];
        Object swaggerUiHandler = context.getValue("proxykey68");
        HandlerType swaggerUiType = HandlerType.valueOf("NORMAL");
        VertxHttpRecorder recorder = (VertxHttpRecorder)results[0];
        // The exact path /swagger-ui and the wildcard /swagger-ui* share the proxykey68 handler,
        // so the bare path and anything starting with it reach the same handler.
        recorder.addRoute((RuntimeValue)swaggerUiRouter, (Function)swaggerUiRoute, (Handler)swaggerUiHandler, swaggerUiType);
        results[4] = new BasicRoute();
        ((BasicRoute)results[4]).setPath("/swagger-ui*");
        results[5] = results[4];
        Object swaggerUiWildcardRouter = context.getValue("proxykey64");
        Object swaggerUiWildcardRoute = results[5];
        Object swaggerUiWildcardHandler = context.getValue("proxykey68");
        HandlerType swaggerUiWildcardType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)swaggerUiWildcardRouter, (Function)swaggerUiWildcardRoute, (Handler)swaggerUiWildcardHandler, swaggerUiWildcardType);
        Object vertxSupplier = context.getValue("proxykey52");
        // Creates a router separate from proxykey64 using the same Vert.x supplier. The
        // finalizeRouter step later reads it back and passes it, together with the main router and
        // /q/, to mountFrameworkRouter.
        context.putValue("proxykey129", recorder.initializeRouter((Supplier)vertxSupplier));
        results[6] = new BasicRoute();
        ((BasicRoute)results[6]).setPath("/health");
        results[7] = results[6];
        // Each health path gets its own new handler instance; none of the health handlers come
        // from the context.
        results[8] = new SmallRyeHealthHandler();
        results[9] = results[8];
        Object healthRouter = context.getValue("proxykey129");
        Object healthRoute = results[7];
        Object healthHandler = results[9];
        // BLOCKING is used for every health route and for /swagger, while the swagger-ui and root
        // routes use NORMAL, so only these routes are registered with the blocking handler type.
        HandlerType healthType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)healthRouter, (Function)healthRoute, (Handler)healthHandler, healthType);
        // The liveness, readiness, group, wellness and started routes repeat the /health pattern:
        // a new route, a new handler, the router read back from proxykey129 and the BLOCKING type.
        results[10] = new BasicRoute();
        ((BasicRoute)results[10]).setPath("/health/live");
        results[11] = results[10];
        results[12] = new SmallRyeLivenessHandler();
        results[13] = results[12];
        Object livenessRouter = context.getValue("proxykey129");
        Object livenessRoute = results[11];
        Object livenessHandler = results[13];
        HandlerType livenessType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)livenessRouter, (Function)livenessRoute, (Handler)livenessHandler, livenessType);
        results[14] = new BasicRoute();
        ((BasicRoute)results[14]).setPath("/health/ready");
        results[15] = results[14];
        results[16] = new SmallRyeReadinessHandler();
        results[17] = results[16];
        Object readinessRouter = context.getValue("proxykey129");
        Object readinessRoute = results[15];
        Object readinessHandler = results[17];
        HandlerType readinessType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)readinessRouter, (Function)readinessRoute, (Handler)readinessHandler, readinessType);
        results[18] = new BasicRoute();
        ((BasicRoute)results[18]).setPath("/health/group");
        results[19] = results[18];
        results[20] = new SmallRyeHealthGroupHandler();
        results[21] = results[20];
        Object groupRouter = context.getValue("proxykey129");
        Object groupRoute = results[19];
        Object groupHandler = results[21];
        HandlerType groupType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)groupRouter, (Function)groupRoute, (Handler)groupHandler, groupType);
        results[22] = new BasicRoute();
        ((BasicRoute)results[22]).setPath("/health/well");
        results[23] = results[22];
        results[24] = new SmallRyeWellnessHandler();
        results[25] = results[24];
        Object wellnessRouter = context.getValue("proxykey129");
        Object wellnessRoute = results[23];
        Object wellnessHandler = results[25];
        HandlerType wellnessType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)wellnessRouter, (Function)wellnessRoute, (Handler)wellnessHandler, wellnessType);
        results[26] = new BasicRoute();
        ((BasicRoute)results[26]).setPath("/health/started");
        results[27] = results[26];
        results[28] = new SmallRyeStartupHandler();
        results[29] = results[28];
        Object startupRouter = context.getValue("proxykey129");
        Object startupRoute = results[27];
        Object startupHandler = results[29];
        HandlerType startupType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)startupRouter, (Function)startupRoute, (Handler)startupHandler, startupType);
        results[30] = new BasicRoute();
        ((BasicRoute)results[30]).setPath("/swagger");
        results[31] = results[30];
        Object swaggerRouter = context.getValue("proxykey64");
        Object swaggerRoute = results[31];
        // Unlike the health routes, /swagger takes its handler from the context under proxykey73
        // and is attached to the main router rather than the proxykey129 one.
        Object swaggerHandler = context.getValue("proxykey73");
        HandlerType swaggerType = HandlerType.valueOf("BLOCKING");
        recorder.addRoute((RuntimeValue)swaggerRouter, (Function)swaggerRoute, (Handler)swaggerHandler, swaggerType);
        results[32] = new BasicRoute();
        ((BasicRoute)results[32]).setPath("/");
        ((BasicRoute)results[32]).setOrder(10001);
        results[33] = results[32];
        Object rootRouter = context.getValue("proxykey64");
        Object rootRoute = results[33];
        Object rootHandler = context.getValue("proxykey127");
        HandlerType rootType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)rootRouter, (Function)rootRoute, (Handler)rootHandler, rootType);
        results[34] = new BasicRoute();
        ((BasicRoute)results[34]).setPath("/*");
        ((BasicRoute)results[34]).setOrder(10001);
        results[35] = results[34];
        Object catchAllRouter = context.getValue("proxykey64");
        Object catchAllRoute = results[35];
        Object catchAllHandler = context.getValue("proxykey127");
        HandlerType catchAllType = HandlerType.valueOf("NORMAL");
        recorder.addRoute((RuntimeValue)catchAllRouter, (Function)catchAllRoute, (Handler)catchAllHandler, catchAllType);
    }
}
