/*
 * Minimal Incomplete job state that reports a fixed active flag and no node list; toString shows
 * Empty{Active} or Empty{New} depending on that flag.
 */
package unnamed;

import kotlinx.coroutines.Incomplete;
import kotlinx.coroutines.NodeList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class EmptyJob implements Incomplete {
    public final boolean active;

    public EmptyJob(boolean active) {
        this.active = active;
    }

    @Override
    public boolean isActive() {
        return active;
    }

    @Override
    @Nullable
    public NodeList getList() {
        return null;
    }

    @Override
    @NotNull
    public String toString() {
        return "Empty{" + (active ? "Active" : "New") + '}';
    }
}
