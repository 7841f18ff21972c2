/*
 * Tests of BaseConfinstModule through DemoModule check that initialize and unInitialize switch
 * isInit. Calls made off the main thread still take effect, but each one leaves a log entry under
 * the tag ErrorReportUtils. That entry's message is getTag() followed directly by the method name,
 * read back through ShadowLog.
 */
package us.zoom.proguard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BaseConfinstModuleTest {

    /** A module as the app's modules extend the base. */
    static class DemoModule extends BaseConfinstModule {
        DemoModule(int confinstType) {
            super(confinstType);
        }

        @Override
        protected String getTag() {
            return "DemoModule";
        }
    }

    private static List<String> reports() {
        return ShadowLog.getLogsForTag("ErrorReportUtils").stream().map(log -> log.msg)
                .collect(Collectors.toList());
    }

    @Test
    public void moduleIsInitializedFromInitializeUntilUninitialized() {
        // Under Robolectric the test thread is the main thread, so these calls leave no report.
        DemoModule module = new DemoModule(2);
        assertFalse(module.isInit());
        module.initialize();
        assertTrue(module.isInit());
        module.unInitialize();
        assertFalse(module.isInit());
        assertEquals(List.of(), reports());
    }

    @Test
    public void callsOffTheMainThreadAreReportedAndStillApplied() throws Exception {
        DemoModule module = new DemoModule(1);
        // join before asserting so the state change and its log entry are done.
        Thread worker = new Thread(module::unInitialize);
        worker.start();
        worker.join();
        assertFalse(module.isInit());
        worker = new Thread(module::initialize);
        worker.start();
        worker.join();
        assertTrue(module.isInit());
        // No separator between the tag and the method name: "DemoModule" + "unInitialize".
        assertEquals(List.of("DemoModuleunInitialize", "DemoModuleinitialize"), reports());
    }
}
