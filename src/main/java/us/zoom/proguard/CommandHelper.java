package us.zoom.proguard;

public final class CommandHelper {
    /**
     * The builder maps the int key to the id, then builds and runs the command at once.
     */
    public static void buildAndRun(Command.Builder builder, int i, String id) {
        builder.put(i, id).build().run();
    }
}
