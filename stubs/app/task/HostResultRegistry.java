// Stand-in for the ActivityResultRegistry that androidx ComponentActivity makes for itself.
package app.task;

public class HostResultRegistry extends ResultRegistry {
}
