/*
 * Tests BatchJobResultAdapter.from against RUNTIME, a fixed runtime result whose figures are all
 * distinct, so a getter wired to the wrong source would fail. One test checks that null maps to
 * null and that every job figure and exception passes through. The other checks that a named step
 * comes back with its three counts.
 */
package com.bradetia.mule.opentelemetry.ee.batch.adapter.runtime;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchJobResult;
import com.mulesoft.mule.runtime.module.batch.api.extension.structure.BatchStepResult;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;

public class BatchJobResultAdapterTest {

    /**
     * These are held as constants so that assertSame can prove the adapter hands back these same
     * exception objects.
     */
    private static final Exception INPUT = new Exception("input");
    private static final Exception LOADING = new Exception("loading");
    private static final Exception COMPLETE = new Exception("complete");

    /**
     * The host's part: a runtime result holding one step, "load".
     */
    private static final BatchJobResult RUNTIME = new BatchJobResult() {
        // Only step "load" exists; for any other name, the map lookup returns null.
        private final Map<String, BatchStepResult> steps = Collections.singletonMap("load", new BatchStepResult() {
            public long getReceivedRecords() { return 11; }
            public long getSuccessfulRecords() { return 12; }
            public long getFailedRecords() { return 13; }
        });

        public BatchStepResult getResultForStep(String stepName) {
            return steps.get(stepName);
        }
        // Values 1 to 6 differ, so two swapped getters cannot go unnoticed.
        public long getElapsedTimeInMillis() { return 1; }
        public long getSuccessfulRecords() { return 2; }
        public long getFailedRecords() { return 3; }
        public long getTotalRecords() { return 4; }
        public long getLoadedRecords() { return 5; }
        public long getProcessedRecords() { return 6; }
        public String getBatchJobInstanceId() { return "job-7"; }
        public boolean isFailedOnInputPhase() { return true; }
        public Exception getInputPhaseException() { return INPUT; }
        public boolean isFailedOnLoadingPhase() { return false; }
        // Loading is not failed, yet an exception is still returned, so the test shows the flag
        // and the exception are forwarded separately and neither is derived from the other.
        public Exception getLoadingPhaseException() { return LOADING; }
        public boolean isFailedOnCompletePhase() { return true; }
        public Exception getOnCompletePhaseException() { return COMPLETE; }
    };

    @Test
    public void adaptsAJobResultForwardingEveryFigure() {
        // from(null) returns null rather than an adapter wrapped around null.
        assertNull(BatchJobResultAdapter.from(null));

        com.bradetia.mule.opentelemetry.api.ee.batch.BatchJobResult result = BatchJobResultAdapter.from(RUNTIME);
        assertEquals(1, result.getElapsedTimeInMillis());
        assertEquals(2, result.getSuccessfulRecords());
        assertEquals(3, result.getFailedRecords());
        assertEquals(4, result.getTotalRecords());
        assertEquals(5, result.getLoadedRecords());
        assertEquals(6, result.getProcessedRecords());
        assertEquals("job-7", result.getBatchJobInstanceId());
        assertTrue(result.isFailedOnInputPhase());
        assertSame(INPUT, result.getInputPhaseException());
        assertFalse(result.isFailedOnLoadingPhase());
        assertSame(LOADING, result.getLoadingPhaseException());
        assertTrue(result.isFailedOnCompletePhase());
        assertSame(COMPLETE, result.getOnCompletePhaseException());
    }

    @Test
    public void givesTheResultOfANamedStep() {
        // The values 11, 12 and 13 show that each step count comes from its matching runtime
        // getter.
        com.bradetia.mule.opentelemetry.api.ee.batch.BatchStepResult step = BatchJobResultAdapter.from(RUNTIME).getResultForStep("load");
        assertEquals(11, step.getReceivedRecords());
        assertEquals(12, step.getSuccessfulRecords());
        assertEquals(13, step.getFailedRecords());
    }
}
