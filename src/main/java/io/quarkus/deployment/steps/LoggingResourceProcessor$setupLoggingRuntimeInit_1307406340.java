package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Sets up the log handlers from the quarkus.log settings, so that the startup line and the errors of the
 * later steps and requests are printed. No extension adds handlers, formatters or a banner.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit_1307406340 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // This step runs first in ApplicationImpl, so failures in every later step are printed
        // through the configured handlers.
        LoggingSetupRecorder loggingRecorder = new LoggingSetupRecorder(new RuntimeValue(Config.ConsoleRuntimeConfig));
        parameters[0] = loggingRecorder;
        parameters[2] = Config.LogConfig;
        parameters[3] = Config.LogBuildTimeConfig;
        // The same empty RuntimeValue fills both optional slots, and one empty list fills all four
        // list slots.
        parameters[4] = new RuntimeValue(Optional.empty());
        List none = new ArrayList();
        // valueOf throws IllegalArgumentException for a name that is not a LaunchMode constant.
        LaunchMode launchMode = LaunchMode.valueOf("NORMAL");
        loggingRecorder.initializeLogging((LogConfig) parameters[2], (LogBuildTimeConfig) parameters[3], false,
                (RuntimeValue) parameters[4], none, none, none, none, (RuntimeValue) parameters[4], launchMode);
    }
}
