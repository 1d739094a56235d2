/*
 * Stand-in for the Mule runtime's batch API, which the runtime hands in; it declares only what the
 * adapters call.
 */
package com.mulesoft.mule.runtime.module.batch.api.extension.structure;

/**
 * The runtime's result of one batch step.
 */
public interface BatchStepResult {

    long getReceivedRecords();

    long getSuccessfulRecords();

    long getFailedRecords();
}
