/*
 * Implements a finite state machine with one node per State, where each node holds its transitions
 * in an EnumMap keyed by Event2. Builder links the nodes, and Factory.create wires the lifecycle
 * table starting from UNKNOWN. handleEvent looks up a transition from the current node. If one
 * exists, listeners get onStateExited for the old state, the node changes, and they then get
 * onStateEntered for the new one. If none exists, they get onUnhandledEvent and the state stays
 * the same.
 */
package lifecycle

import java.util.Collections
import java.util.EnumMap

class StateMachine {

    /**
     * Set only by Builder.build; reading the state of a machine created any other way throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var currentNode: Node

    private val listeners = Collections.synchronizedList(ArrayList<Listener>())

    /**
     * Synchronized so that transitions and their notifications never interleave; listener
     * callbacks run on the caller's thread while this lock is held.
     */
    @Synchronized internal fun handleEvent(eventType: Event2) {
        val next = currentNode.next(eventType)

        if (next == null) {
            notifyUnhandled()
            return
        }

        notifyExited(currentNode.state)

        currentNode = next

        notifyEntered(currentNode.state)
    }

    internal fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    internal fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    internal fun getState(): State {
        return currentNode.state
    }

    private fun notifyEntered(state: State) {
        for (listener in copyListeners()) {
            listener.onStateEntered(state)
        }
    }

    private fun notifyExited(state: State) {
        for (listener in copyListeners()) {
            listener.onStateExited(state)
        }
    }

    private fun notifyUnhandled() {
        for (listener in copyListeners()) {
            listener.onUnhandledEvent()
        }
    }

    /**
     * Callbacks iterate a snapshot taken under the list's lock. A listener may therefore remove
     * itself mid-notification, as RunOnActivate and StateChangeListener do, and every listener
     * present at the start is still called.
     */
    private fun copyListeners(): List<out Listener> {
        synchronized(listeners) {
            return ArrayList(listeners)
        }
    }

    class Builder(initialState: State, private val defaultListener: Listener) {
        private val nodes = EnumMap<State, Node>(State::class.java)

        private val initialNode: Node

        init {
            this.initialNode = Node(initialState)
            this.nodes.put(initialState, initialNode)
        }

        internal fun transition(from: State, event: Event2, to: State): Builder {
            // Nodes are reused per state, so several transitions into the same State share one
            // node. Repeating a from/event pair replaces the earlier destination.
            val src = nodes[from] ?: Node(from).also{ nodes.put(from, it) }

            val dst = nodes[to] ?: Node(to).also{ nodes.put(to, it) }

            src.addTransition(event, dst)

            return this
        }

        internal fun build(): StateMachine {
            val sm = StateMachine()

            sm.currentNode = initialNode
            sm.listeners.add(defaultListener)

            return sm
        }
    }

    interface Listener {
        fun onStateEntered(state: State)

        fun onStateExited(state: State)

        fun onUnhandledEvent()
    }

    abstract class DefaultListener : Listener {
        override fun onStateExited(state: State) {}

        override fun onUnhandledEvent() {}
    }

    enum class State {
        UNKNOWN,
        STARTING,
        ACTIVE,
        INACTIVE,
        HEARTBEAT
    }

    enum class Event2 {
        ACTIVATE,
        MONITOR_STARTED,
        DEACTIVATE,
        HEARTBEAT
    }

    internal class Node(val state: State) {

        private val transitions = EnumMap<Event2, Node>(Event2::class.java)

        internal fun next(eventType: Event2): Node? {
            return transitions[eventType]
        }

        internal fun addTransition(eventType: Event2, destination: Node) {
            transitions[eventType] = destination
        }
    }

    companion object Factory {
        internal fun create(listener: Listener): StateMachine {
            val builder = Builder(State.UNKNOWN, listener)

            // Example: UNKNOWN with ACTIVATE goes to STARTING, and only MONITOR_STARTED leaves
            // STARTING, reaching ACTIVE. ACTIVATE in ACTIVE, or DEACTIVATE in INACTIVE, has no
            // entry and is reported as unhandled.
            builder
                    .transition(State.UNKNOWN, Event2.ACTIVATE, State.STARTING)
                    .transition(State.UNKNOWN, Event2.DEACTIVATE, State.INACTIVE)
                    .transition(State.UNKNOWN, Event2.HEARTBEAT, State.HEARTBEAT)
                    .transition(State.INACTIVE, Event2.ACTIVATE, State.STARTING)
                    .transition(State.INACTIVE, Event2.HEARTBEAT, State.HEARTBEAT)
                    .transition(State.ACTIVE, Event2.DEACTIVATE, State.INACTIVE)
                    .transition(State.ACTIVE, Event2.HEARTBEAT, State.HEARTBEAT)
                    .transition(State.STARTING, Event2.MONITOR_STARTED, State.ACTIVE)
                    .transition(State.HEARTBEAT, Event2.DEACTIVATE, State.INACTIVE)
                    .transition(State.HEARTBEAT, Event2.ACTIVATE, State.STARTING)
                    .transition(State.HEARTBEAT, Event2.HEARTBEAT, State.HEARTBEAT)

            return builder.build()
        }
    }
}
