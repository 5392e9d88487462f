/*
 * Runs the 28 startup steps one after another on one StartupContext, then prints the startup line.
 * The context is kept in a field so that doStop can close it. Each step reads the keys that
 * earlier steps stored, so their order in the array is the dependency order. For example,
 * HttpSecurityProcessor (14th) stores proxykey114 before ArcProcessor (19th) reads it, and
 * finalizeRouter (26th) stores proxykey131 before setupShutdown (27th) reads it.
 */
package io.quarkus.runner;

import io.quarkus.bootstrap.runner.Timing;
import io.quarkus.deployment.steps.*;
import io.quarkus.runtime.Application;
import io.quarkus.runtime.Quarkus;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * The application that Quarkus.run loads by name: it runs the startup steps in an order that publishes
 * each key before a step reads it, and closes their context on stop, which runs the shutdown tasks.
 */
public class ApplicationImpl extends Application {

    /**
     * Set by doStart and closed by doStop, which therefore depends on doStart having run first.
     */
    private StartupContext context;

    public ApplicationImpl() {
        super(false);
    }

    public static void main(String[] args) {
        // Startup does not begin here: Quarkus.run creates the application and calls doStart.
        Quarkus.run(args);
    }

    @Override
    protected void doStart(String[] args) {
        // Marks the start of the timing that printStartupTime reports below.
        Timing.staticInitStarted(false);
        context = new StartupContext();
        context.setCommandLineArguments(args);
        // Logging comes first so that later failures are logged, and openSocket comes last so that
        // requests arrive only after the router, the security handlers and the shutdown listener
        // are in place.
        StartupTask[] steps = {
                new LoggingResourceProcessor$setupLoggingRuntimeInit_1307406340(),
                new VertxCoreProcessor$ioThreadDetector_1463825589(),
                new BlockingOperationControlBuildStep$blockingOP_558072755(),
                new VertxCoreProcessor$createVertxContextHandlers_784870001(),
                new VertxCoreProcessor$createVertxThreadFactory1181542493(),
                new ThreadPoolSetup$createExecutor_2117483448(),
                new VertxCoreProcessor$eventLoopCount1012482323(),
                new VertxCoreProcessor$build_1776260624(),
                new VertxProcessor$build609260703(),
                new VertxHttpProcessor$preinitializeRouter_1141331088(),
                new VertxHttpProcessor$cors_1355075351(),
                new SmallRyeReactiveMessagingProcessor$build_1245367004(),
                new SyntheticBeansProcessor$initStatic1190120725(),
                new HttpSecurityProcessor$setupAuthenticationMechanisms_1420368581(),
                new SmallRyeContextPropagationProcessor$build1672940143(),
                new OidcBuildStep$setup1938465210(),
                new SmallRyeOpenApiProcessor$registerAutoSecurityFilter_1769452181(),
                new SyntheticBeansProcessor$initRuntime_975230615(),
                new ArcProcessor$initializeContainer_1489312845(),
                new SmallRyeOpenApiProcessor$handler1302893428(),
                new SwaggerUiProcessor$registerSwaggerUiHandler_1611962637(),
                new ResteasyStandaloneBuildStep$staticInit_1853473213(),
                new ResteasyStandaloneBuildStep$boot1364869457(),
                new StaticResourcesProcessor$runtimeInit1720348532(),
                new VertxHttpProcessor$initializeRouter1092737031(),
                new VertxHttpProcessor$finalizeRouter1136011590(),
                new ShutdownBuildSteps$setupShutdown_1095591457(),
                new VertxHttpProcessor$openSocket1866188241(),
        };
        // The steps run on the calling thread; an exception in one step skips all later steps and
        // the startup line.
        for (StartupTask step : steps) {
            step.deploy(context);
        }
        // The application name, the version strings, the feature list and the "prod" profile are
        // fixed text, printed only after every step has returned.
        Timing.printStartupTime(getName(), "1.0.0", "2.10.4.Final",
                "cdi, oidc, resteasy, security, smallrye-context-propagation, smallrye-health, smallrye-openapi,"
                        + " smallrye-reactive-messaging, swagger-ui, vertx",
                "prod", false, false);
    }

    @Override
    protected void doStop() {
        // Closing the context runs the registered shutdown tasks; the stop line is printed after
        // close returns.
        context.close();
        Timing.printStopTime(getName(), false);
    }

    @Override
    public String getName() {
        // This name is printed in both the startup line and the stop line.
        return "service";
    }
}
