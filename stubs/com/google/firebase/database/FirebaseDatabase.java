// Stand-in for the realtime database client: a small working in-process tree store.
package com.google.firebase.database;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * The one in-process tree store behind every database reference: nested sorted maps from keys to
 * leaf values, with value listeners that hear, on the main thread, the current value at once and
 * again when it changed, once the main-thread turn's writes are done.
 * The tree outlives an app process (a new application) as a server would; the listeners of an
 * ended process do not. The app reads and writes it on the main thread only.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable changeDelivery = this::deliverChanges;

    private FirebaseDatabase() {
    }

    /** The store of this process. */
    public static FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }

    void listen(DatabaseReference query, ValueEventListener listener) {
        Registration registration = new Registration(query.path, listener);
        registration.lastValue = read(query.path);
        registrations.add(registration);
        deliver(registration);
    }

    void write(String path, Object value) {
        root = put(root, DatabaseReference.keys(path), 0, normalize(value));
        if (!mainHandler.hasCallbacks(changeDelivery)) {
            mainHandler.post(changeDelivery);
        }
    }

    /** Once the turn's writes are done: each listener whose value changed hears it once. */
    private void deliverChanges() {
        registrations.removeIf(Registration::ofEndedProcess);
        for (Registration registration : registrations) {
            Object current = read(registration.path);
            if (!Objects.equals(current, registration.lastValue)) {
                registration.lastValue = current;
                deliver(registration);
            }
        }
    }

    private void deliver(Registration registration) {
        final ValueEventListener listener = registration.listener;
        final DataSnapshot snapshot = new DataSnapshot(new DatabaseReference(registration.path), registration.lastValue);
        mainHandler.post(() -> listener.onDataChange(snapshot));
    }

    /** A copy of the value at path: a map for inner nodes, the leaf otherwise, null when absent. */
    private Object read(String path) {
        return copy(DataSnapshot.valueAt(root, path));
    }

    /** Sets value under node at keys[depth..]; returns the new node, null once it holds nothing. */
    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> keys, int depth, Object value) {
        if (depth == keys.size()) {
            return value;
        }
        TreeMap<String, Object> map = node instanceof TreeMap ? (TreeMap<String, Object>) node : new TreeMap<>();
        String key = keys.get(depth);
        Object child = put(map.get(key), keys, depth + 1, value);
        if (child == null) {
            map.remove(key);
        } else {
            map.put(key, child);
        }
        return map.isEmpty() ? null : map;
    }

    /** Maps become sorted trees without null or empty children; other values are stored as given. */
    private static Object normalize(Object value) {
        if (!(value instanceof Map)) {
            return value;
        }
        TreeMap<String, Object> tree = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
            Object child = normalize(entry.getValue());
            if (child != null) {
                tree.put(String.valueOf(entry.getKey()), child);
            }
        }
        return tree.isEmpty() ? null : tree;
    }

    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> tree = new TreeMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            tree.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return tree;
    }

    /** A listener with the path it watches, the value it last heard and the application that added it. */
    private static final class Registration {
        final String path;
        final ValueEventListener listener;
        final Object application = ActivityThread.currentApplication();
        Object lastValue;

        Registration(String path, ValueEventListener listener) {
            this.path = path;
            this.listener = listener;
        }

        boolean ofEndedProcess() {
            return application != ActivityThread.currentApplication();
        }
    }
}
