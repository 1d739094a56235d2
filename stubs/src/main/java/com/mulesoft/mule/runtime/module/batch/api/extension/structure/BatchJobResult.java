/*
 * Stand-in for the Mule runtime's batch API, which the runtime hands in; it declares only what the
 * adapters call.
 */
package com.mulesoft.mule.runtime.module.batch.api.extension.structure;

/**
 * The runtime's result of one batch job instance.
 */
public interface BatchJobResult {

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
