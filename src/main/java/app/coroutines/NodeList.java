package app.coroutines;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of handler nodes of a job. As a state it is always active and is its own list.
 * Callers synchronize on the owning job.
 */
public final class NodeList implements JobState {
    /**
     * This is a plain ArrayList, so every access must hold the owning job's lock.
     */
    private final List<JobNode<?>> nodes = new ArrayList<>();

    void add(JobNode<?> node) {
        this.nodes.add(node);
    }

    void remove(JobNode<?> node) {
        // Removes only the first equal node; a node that is not in the list is ignored.
        this.nodes.remove(node);
    }

    /**
     * A copy of the nodes, safe to walk while nodes are added or removed.
     */
    List<JobNode<?>> snapshot() {
        return new ArrayList<>(this.nodes);
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public NodeList getList() {
        return this;
    }
}
