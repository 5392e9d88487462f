package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Publishes as "proxykey125" the default route that serves the program's static files under
 * META-INF/resources; an index.html is known both under its own path and under its folder's.
 */
public class StaticResourcesProcessor$runtimeInit1720348532 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        StaticResourcesRecorder staticResourcesRecorder = new StaticResourcesRecorder(
                new RuntimeValue(Config.HttpConfiguration_2), Config.HttpBuildTimeConfig);
        parameters[0] = staticResourcesRecorder;
        Set knownPaths = new HashSet();
        // Both entries name the one index.html: its own path and its folder's path, here the root.
        // An index.html under docs would need /docs/index.html and /docs/ added.
        knownPaths.add("/index.html");
        knownPaths.add("/");
        parameters[2] = knownPaths;
        // initializeRouter reads proxykey125, so it must run after this step.
        context.putValue("proxykey125", staticResourcesRecorder.start((Set) parameters[2]));
    }
}
