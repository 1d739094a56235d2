/*
 * Wraps one runtime batch step result so that callers see only the API's BatchStepResult. Each
 * getter reads the wrapped object at call time, so no figure is stored here.
 */
package com.bradetia.mule.opentelemetry.ee.batch.adapter.runtime;

import com.bradetia.mule.opentelemetry.api.ee.batch.BatchStepResult;

/**
 * Exposes the runtime batch step result through the API interface, forwarding each call unchanged.
 */
public class BatchStepResultAdapter implements BatchStepResult {

    /**
     * Set once in the constructor and not checked for null, so a null delegate fails on the first
     * getter call.
     */
    private final com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchStepResult delegate;

    public BatchStepResultAdapter(final com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchStepResult delegate) {
        this.delegate = delegate;
    }

    public long getReceivedRecords() {
        return delegate.getReceivedRecords();
    }

    public long getSuccessfulRecords() {
        return delegate.getSuccessfulRecords();
    }

    public long getFailedRecords() {
        return delegate.getFailedRecords();
    }
}
