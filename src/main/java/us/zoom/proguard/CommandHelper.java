/*
 * Puts one key and id on the given builder, builds the command and runs it.
 */
package us.zoom.proguard;

public final class CommandHelper {
    public static void buildAndRun(Command.Builder builder, int key, String id) {
        builder.put(key, id).build().run();
    }
}
