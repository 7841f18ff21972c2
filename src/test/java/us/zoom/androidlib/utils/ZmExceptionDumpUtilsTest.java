/*
 * A test registers an ExceptionDump service in ZmContextServices that records each throwable. It
 * then checks that ZmExceptionDumpUtils.dump hands one throwable to the service on the first call
 * for a key, ignores the second call for that key, and makes isDumped true.
 */
package us.zoom.androidlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import us.zoom.androidlib.services.ExceptionDump;
import us.zoom.androidlib.services.ZmContextServices;

public class ZmExceptionDumpUtilsTest {

    @Test
    public void dumpHandsTheExceptionToTheServiceOnceForEachKey() {
        List<Throwable> dumped = new ArrayList<>();
        // Only the throwable is kept; thread, format and args are ignored.
        ZmContextServices.getInstance().registerService(ExceptionDump.class,
                (thread, throwable, format, args) -> dumped.add(throwable));
        assertFalse(ZmExceptionDumpUtils.isDumped(ZmExceptionDumpUtils.KEY_GL_RUN));

        ZmExceptionDumpUtils.dump(ZmExceptionDumpUtils.KEY_GL_RUN, "wrong thread");
        ZmExceptionDumpUtils.dump(ZmExceptionDumpUtils.KEY_GL_RUN, "wrong thread again");

        assertTrue(ZmExceptionDumpUtils.isDumped(ZmExceptionDumpUtils.KEY_GL_RUN));
        assertEquals(1, dumped.size());
        // The first message wins; the second call's text never reaches the service.
        assertEquals("wrong thread", dumped.get(0).getMessage());
    }
}
