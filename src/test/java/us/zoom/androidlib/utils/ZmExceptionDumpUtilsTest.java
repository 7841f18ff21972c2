package us.zoom.androidlib.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class ZmExceptionDumpUtilsTest {

    @Test
    public void dumpThrowsWithTheMessageAndRecordsNoKey() {
        RuntimeException e = assertThrows(RuntimeException.class,
                () -> ZmExceptionDumpUtils.dump(ZmExceptionDumpUtils.KEY_GL_RUN, "wrong thread"));
        assertEquals("wrong thread", e.getMessage());
        assertFalse(ZmExceptionDumpUtils.isDumped(ZmExceptionDumpUtils.KEY_GL_RUN));
    }
}
