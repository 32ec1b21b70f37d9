// Stand-in for Compose's Composer: a stack of groups with their slots, building a tree of Views (see ComposeHostView).
package unnamed;

import android.view.View;

import java.util.ArrayList;

public final class Composer {
    // A group keeps its slots, its child groups and, for a node group, its View.
    static final class Group {
        final int key;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        final ArrayList<RememberObserver> observers = new ArrayList<>();
        boolean fresh = true;
        int slotPos;
        int childPos;
        long parentHash;
        View node;
        ArrayList<View> kids;
        RecomposeScope scope;

        Group(int key) {
            this.key = key;
        }
    }

    public boolean inserting;
    public long compoundKeyHash;
    public CompositionLocalMap locals;
    final ComposeHostView host;
    final Group root = new Group(0);
    final ArrayList<Group> stack = new ArrayList<>();
    final ArrayList<Group> nodes = new ArrayList<>();
    final ArrayList<RememberObserver> remembered = new ArrayList<>();
    final ArrayList<RememberObserver> forgotten = new ArrayList<>();

    Composer(ComposeHostView host, CompositionLocalMap locals) {
        this.host = host;
        this.locals = locals;
        root.node = host;
    }

    // One pass over the whole content against the same slots; then forgotten and new remembered values are told.
    void compose(ComposableLambda content) {
        stack.clear();
        nodes.clear();
        root.slotPos = 0;
        root.childPos = 0;
        root.kids = new ArrayList<>();
        stack.add(root);
        nodes.add(root);
        inserting = root.fresh;
        compoundKeyHash = 0;
        content.invoke(this, 0);
        end();
        ArrayList<RememberObserver> gone = new ArrayList<>(forgotten);
        ArrayList<RememberObserver> added = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (RememberObserver observer : gone) {
            observer.onForgotten();
        }
        for (RememberObserver observer : added) {
            observer.onRemembered();
        }
    }

    void dispose() {
        drop(root);
        root.children.clear();
        root.slots.clear();
        root.observers.clear();
        root.fresh = true;
        for (RememberObserver observer : forgotten) {
            observer.onForgotten();
        }
        forgotten.clear();
        remembered.clear();
    }

    Group top() {
        return stack.get(stack.size() - 1);
    }

    // Finds the child group with this key from the current position on, or makes a new one.
    Group start(int key) {
        Group parent = top();
        Group group = null;
        for (int i = parent.childPos; i < parent.children.size(); i++) {
            if (parent.children.get(i).key == key) {
                group = parent.children.remove(i);
                break;
            }
        }
        if (group == null) {
            group = new Group(key);
        }
        parent.children.add(parent.childPos++, group);
        group.slotPos = 0;
        group.childPos = 0;
        group.parentHash = compoundKeyHash;
        compoundKeyHash = Long.rotateLeft(compoundKeyHash, 3) ^ key;
        stack.add(group);
        inserting = group.fresh;
        return group;
    }

    // Drops what the pass did not reach; a node group hands its Views to its LayoutNode.
    void end() {
        Group group = stack.remove(stack.size() - 1);
        while (group.children.size() > group.childPos) {
            drop(group.children.remove(group.children.size() - 1));
        }
        while (group.slots.size() > group.slotPos) {
            Object value = group.slots.remove(group.slots.size() - 1);
            if (group.observers.remove(value)) {
                forgotten.add((RememberObserver) value);
            }
        }
        if (nodes.get(nodes.size() - 1) == group) {
            nodes.remove(nodes.size() - 1);
            ((LayoutNode) group.node).setChildren(group.kids);
        }
        group.fresh = false;
        compoundKeyHash = group.parentHash;
        inserting = !stack.isEmpty() && top().fresh;
    }

    void drop(Group group) {
        forgotten.addAll(group.observers);
        for (Group child : group.children) {
            drop(child);
        }
    }

    // Adds a node group's View to the enclosing node's children.
    void emit(Group group) {
        nodes.get(nodes.size() - 1).kids.add(group.node);
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    public RecomposeScope endRestartGroup() {
        Group group = top();
        end();
        // A scope is always returned, whereas Compose's endRestartGroup returns null when the
        // group read no state and so can never be invalidated.
        if (group.scope == null) {
            group.scope = new RecomposeScope();
        }
        return group.scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void startGroup(int key) {
        start(key);
    }

    public void endGroup(boolean node) {
        end();
    }

    public void startNode() {
        start(125);
    }

    public void createNode() {
        Group group = top();
        group.node = ComposeNodes.factory.apply(host.getContext());
        useNode();
    }

    public void useNode() {
        Group group = top();
        if (group.node == null) {
            createNode();
            return;
        }
        emit(group);
        group.kids = new ArrayList<>();
        nodes.add(group);
    }

    // Every pass runs the bodies in full.
    public boolean shouldExecute(int forced, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
        Group group = top();
        group.slotPos = group.slots.size();
        group.childPos = group.children.size();
        for (Group child : group.children) {
            keepNodes(child);
        }
    }

    void keepNodes(Group group) {
        if (group.node != null) {
            emit(group);
            return;
        }
        for (Group child : group.children) {
            keepNodes(child);
        }
    }

    public Object rememberedValue() {
        Group group = top();
        if (group.slotPos == group.slots.size()) {
            group.slots.add(Empty.value);
        }
        return group.slots.get(group.slotPos++);
    }

    public void updateRememberedValue(Object value) {
        Group group = top();
        Object old = group.slots.set(group.slotPos - 1, value);
        if (old != value && group.observers.remove(old)) {
            forgotten.add((RememberObserver) old);
        }
        if (old != value && value instanceof RememberObserver) {
            group.observers.add((RememberObserver) value);
            remembered.add((RememberObserver) value);
        }
    }

    public boolean changed(Object value) {
        Object old = rememberedValue();
        if (CloseableUtils.areEqual(old, value)) {
            return false;
        }
        top().slots.set(top().slotPos - 1, value);
        return true;
    }

    public boolean changedInstance(Object value) {
        Object old = rememberedValue();
        if (old == value) {
            return false;
        }
        top().slots.set(top().slotPos - 1, value);
        return true;
    }

    public boolean changedInt(int value) {
        return changed(value);
    }

    public boolean changedBoolean(boolean value) {
        return changed(value);
    }

    public CompositionLocalMap currentLocals() {
        return locals;
    }

    public Object consume(LocalKey key) {
        return locals.containsKey(key) ? locals.get(key) : key.defaultValue;
    }
}
