package com.bradetia.mule.opentelemetry.api.ee.batch;

/**
 * The result of one batch job instance: its record counts, its phase failures and its steps' results.
 */
public interface BatchJobResult {

    /**
     * The result of the step with this name.
     */
    BatchStepResult getResultForStep(String stepName);

    long getElapsedTimeInMillis();

    long getSuccessfulRecords();

    long getFailedRecords();

    long getTotalRecords();

    long getLoadedRecords();

    long getProcessedRecords();

    String getBatchJobInstanceId();

    boolean isFailedOnInputPhase();

    Exception getInputPhaseException();

    boolean isFailedOnLoadingPhase();

    Exception getLoadingPhaseException();

    boolean isFailedOnCompletePhase();

    Exception getOnCompletePhaseException();
}
