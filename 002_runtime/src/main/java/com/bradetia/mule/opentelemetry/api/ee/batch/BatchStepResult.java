package com.bradetia.mule.opentelemetry.api.ee.batch;

/**
 * The record counts of one batch step.
 */
public interface BatchStepResult {

    long getReceivedRecords();

    long getSuccessfulRecords();

    long getFailedRecords();
}
