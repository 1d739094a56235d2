/*
 * Wraps the Mule runtime's batch job result so that callers see it through the module's own
 * BatchJobResult interface. Every getter forwards straight to the wrapped object with no caching
 * or conversion, and step results are wrapped on request in BatchStepResultAdapter.
 */
package com.bradetia.mule.opentelemetry.ee.batch.adapter.runtime;

import com.bradetia.mule.opentelemetry.api.ee.batch.BatchJobResult;
import com.bradetia.mule.opentelemetry.api.ee.batch.BatchStepResult;

public class BatchJobResultAdapter implements BatchJobResult {

    /**
     * Runtime result that every method reads from. The adapter keeps no copies of its values.
     */
    private final com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchJobResult delegate;

    public BatchJobResultAdapter(final com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchJobResult delegate) {
        this.delegate = delegate;
    }

    /**
     * Null-tolerant factory: a null delegate yields null instead of an adapter, so callers can
     * pass an absent result straight through.
     */
    public static BatchJobResult from(final com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchJobResult delegate) {
        if(delegate == null) {
            return null;
        }
        return new BatchJobResultAdapter(delegate);
    }

    public BatchStepResult getResultForStep(final String stepName) {
        // A new step adapter is built on each call, so two calls for the same step name return
        // distinct objects.
        return new BatchStepResultAdapter(delegate.getResultForStep(stepName));
    }

    public long getElapsedTimeInMillis() {
        return delegate.getElapsedTimeInMillis();
    }

    public long getSuccessfulRecords() {
        return delegate.getSuccessfulRecords();
    }

    public long getFailedRecords() {
        return delegate.getFailedRecords();
    }

    public long getTotalRecords() {
        return delegate.getTotalRecords();
    }

    public long getLoadedRecords() {
        return delegate.getLoadedRecords();
    }

    public long getProcessedRecords() {
        return delegate.getProcessedRecords();
    }

    public String getBatchJobInstanceId() {
        return delegate.getBatchJobInstanceId();
    }

    /**
     * Each phase pairs a failure flag with an exception getter, and both are forwarded unchanged.
     */
    public boolean isFailedOnInputPhase() {
        return delegate.isFailedOnInputPhase();
    }

    public Exception getInputPhaseException() {
        return delegate.getInputPhaseException();
    }

    public boolean isFailedOnLoadingPhase() {
        return delegate.isFailedOnLoadingPhase();
    }

    public Exception getLoadingPhaseException() {
        return delegate.getLoadingPhaseException();
    }

    public boolean isFailedOnCompletePhase() {
        return delegate.isFailedOnCompletePhase();
    }

    public Exception getOnCompletePhaseException() {
        return delegate.getOnCompletePhaseException();
    }
}
