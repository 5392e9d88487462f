/*
 * Passes a one-element list of I/O thread detectors, read from the startup context, to the
 * blocking operation recorder.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BlockingOperationRecorder;
import io.quarkus.runtime.IOThreadDetector;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands the detector published as "proxykey41" to the blocking operation control, so that blocking
 * work is refused on I/O threads.
 */
public class BlockingOperationControlBuildStep$blockingOP_558072755 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BlockingOperationControlBuildStep.blockingOP");
        // Slot 0 holds the recorder and slot 2 the detector list; slot 1 stays null.
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        BlockingOperationRecorder blockingOperationRecorder = new BlockingOperationRecorder();
        parameters[0] = blockingOperationRecorder;
        List detectors = new ArrayList();
        parameters[2] = detectors;
        // This key has to be stored by an earlier step; ApplicationImpl runs this step third,
        // right after VertxCoreProcessor$ioThreadDetector.
        Object detector = context.getValue("proxykey41");
        detectors.add((IOThreadDetector) detector);
        blockingOperationRecorder.control(detectors);
    }
}
