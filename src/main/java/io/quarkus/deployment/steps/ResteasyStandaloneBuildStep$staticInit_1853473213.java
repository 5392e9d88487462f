package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

import org.jboss.resteasy.core.ResteasyDeploymentImpl;
import org.jboss.resteasy.spi.ResteasyDeployment;

/**
 * Starts the program's RESTEasy deployment at the root path. The program has no REST resource classes,
 * so the deployment is empty and answers every path with its 404.
 */
public class ResteasyStandaloneBuildStep$staticInit_1853473213 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.staticInit");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ResteasyStandaloneRecorder resteasyRecorder = new ResteasyStandaloneRecorder(
                new RuntimeValue(Config.HttpConfiguration_2));
        parameters[0] = resteasyRecorder;
        parameters[2] = new ResteasyDeploymentImpl();
        resteasyRecorder.staticInit((ResteasyDeployment) parameters[2], "/");
    }
}
