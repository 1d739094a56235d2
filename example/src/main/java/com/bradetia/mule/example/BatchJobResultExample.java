/*
 * Reads a job summary and one step's counts from ten command-line arguments and wraps them in
 * anonymous runtime batch result objects. It adapts them with BatchJobResultAdapter.from and
 * prints the figures through the API types. The runtime lookup only knows the one named step.
 * Elapsed time is fixed at 0, every phase-failure flag at false, and every phase exception at
 * null.
 */
package com.bradetia.mule.example;

import com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchJobResult;
import com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchStepResult;
import com.bradetia.mule.opentelemetry.ee.batch.adapter.runtime.BatchJobResultAdapter;

/**
 * Plays the host: builds a runtime batch job result from the command line and prints it through the adapters.
 */
public class BatchJobResultExample {

    public static void main(final String[] args) {
        // With any other argument count, the usage text goes to standard error and the program
        // exits with status 2.
        if (args.length != 10) {
            System.err.println("usage: BatchJobResultExample <instance id> <total> <loaded> <processed> <successful> <failed>"
                    + " <step name> <step received> <step successful> <step failed>");
            System.exit(2);
        }
        // Arguments are read by position: 0 is the instance id, 1 to 5 the job counts, 6 the step
        // name, and 7 to 9 the step counts. A non-numeric count makes Long.parseLong throw
        // NumberFormatException.
        final String stepName = args[6];
        final long total = Long.parseLong(args[1]);
        final long loaded = Long.parseLong(args[2]);
        final long processed = Long.parseLong(args[3]);
        final long successful = Long.parseLong(args[4]);
        final long failed = Long.parseLong(args[5]);
        final long stepReceived = Long.parseLong(args[7]);
        final long stepSuccessful = Long.parseLong(args[8]);
        final long stepFailed = Long.parseLong(args[9]);
        // The anonymous classes can use only final or effectively final locals, which is why each
        // parsed value sits in its own final variable.
        final BatchStepResult runtimeStep = new BatchStepResult() {
            public long getReceivedRecords() { return stepReceived; }
            public long getSuccessfulRecords() { return stepSuccessful; }
            public long getFailedRecords() { return stepFailed; }
        };
        final com.bradetia.mule.opentelemetry.api.ee.batch.BatchJobResult result =
                BatchJobResultAdapter.from(new BatchJobResult() {
            public BatchStepResult getResultForStep(String name) {
                // Any name other than the given step name returns null.
                return stepName.equals(name) ? runtimeStep : null;
            }
            public long getElapsedTimeInMillis() { return 0; }
            public long getSuccessfulRecords() { return successful; }
            public long getFailedRecords() { return failed; }
            public long getTotalRecords() { return total; }
            public long getLoadedRecords() { return loaded; }
            public long getProcessedRecords() { return processed; }
            public String getBatchJobInstanceId() { return args[0]; }
            public boolean isFailedOnInputPhase() { return false; }
            public Exception getInputPhaseException() { return null; }
            public boolean isFailedOnLoadingPhase() { return false; }
            public Exception getLoadingPhaseException() { return null; }
            public boolean isFailedOnCompletePhase() { return false; }
            public Exception getOnCompletePhaseException() { return null; }
        });

        System.out.println("job " + result.getBatchJobInstanceId() + ": total " + result.getTotalRecords()
                + ", loaded " + result.getLoadedRecords() + ", processed " + result.getProcessedRecords()
                + ", successful " + result.getSuccessfulRecords() + ", failed " + result.getFailedRecords());
        // The lookup uses the same name the runtime object recognizes, so the request reaches
        // runtimeStep.
        final com.bradetia.mule.opentelemetry.api.ee.batch.BatchStepResult step = result.getResultForStep(stepName);
        System.out.println("step " + stepName + ": received " + step.getReceivedRecords()
                + ", successful " + step.getSuccessfulRecords() + ", failed " + step.getFailedRecords());
    }
}
