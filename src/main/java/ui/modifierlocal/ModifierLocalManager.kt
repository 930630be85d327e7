/*
 * Batches changes to modifier locals and later tells affected consumers to reread them. Queued
 * providers and consumer nodes sit in parallel vectors, where index i of each key vector pairs
 * with index i of its node vector. The first queued change registers a single end-of-apply
 * listener on the owner. invalidate then walks down from every still-attached queued node, gathers
 * the observers that read the queued key, clears the queues, and updates each gathered consumer
 * once.
 */
package ui.modifierlocal

import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.Nodes
import androidx.compose.ui.node.Owner
import androidx.compose.ui.node.addLayoutNodeChildren
import androidx.compose.ui.node.requireLayoutNode

/**
 * Collects changed [ModifierLocal] providers and, once the owner has applied its changes, updates
 * every consumer below them that reads one of the changed keys.
 */
internal class ModifierLocalManager(private val owner: Owner) {
    private var invalidated = false
    /**
     * nodes and nodeKeys must grow together, because invalidate reads them by shared index.
     */
    private val nodes = mutableVectorOf<BackwardsCompatNode>()
    private val nodeKeys = mutableVectorOf<ModifierLocal<*>>()
    private val providers = mutableVectorOf<LayoutNode>()
    private val providerKeys = mutableVectorOf<ModifierLocal<*>>()

    fun providerAttached(node: BackwardsCompatNode, key: ModifierLocal<*>) {
        // A provider is stored as its layout node, so the later walk starts from that layout's
        // head node rather than from the modifier node itself.
        providers.add(node.requireLayoutNode())
        providerKeys.add(key)
        scheduleInvalidation()
    }

    fun nodeAttached(node: BackwardsCompatNode, key: ModifierLocal<*>) {
        nodes.add(node)
        nodeKeys.add(key)
        scheduleInvalidation()
    }

    fun nodeChanged(node: BackwardsCompatNode, key: ModifierLocal<*>) {
        // Same bookkeeping as nodeAttached; a change and an attach are handled identically.
        nodes.add(node)
        nodeKeys.add(key)
        scheduleInvalidation()
    }

    fun scheduleInvalidation() {
        // only schedule invalidation if it wasn't already
        if (!invalidated) {
            invalidated = true
            owner.registerOnEndApplyChangesListener { invalidate() }
        }
    }

    fun invalidate() {
        // Cleared first, so that changes queued while consumers update register a fresh listener.
        invalidated = false
        // A set, so a consumer reached through several keys or providers is updated only once.
        val consumers = hashSetOf<BackwardsCompatNode>()
        providers.forEachIndexed { i, provider ->
            val key = providerKeys[i]
            // Detached providers are dropped, since collectConsumers requires an attached start
            // node.
            if (provider.nodes.head.isAttached) {
                collectConsumers(provider.nodes.head, key, consumers)
            }
        }
        providers.clear()
        providerKeys.clear()
        nodes.forEachIndexed { i, node ->
            val key = nodeKeys[i]
            if (node.isAttached) {
                collectConsumers(node, key, consumers)
            }
        }
        nodes.clear()
        nodeKeys.clear()
        consumers.forEach { consumer ->
            // once we collect node changes and consumers, request change of all consumers.
            consumer.updateModifierLocalConsumer()
        }
    }

    private fun collectConsumers(
        child: Modifier.Node,
        key: ModifierLocal<*>,
        collectedConsumers: MutableSet<BackwardsCompatNode>,
    ) {
        val aggregateMask = Nodes.Locals.mask
        check(child.node.isAttached)
        val queue = mutableVectorOf<Modifier.Node>()
        // The walk begins just below the start node in its own chain, or at the child layouts'
        // head nodes when the start node is last in its chain.
        val queueStart = child.node.child
        if (queueStart == null) {
            queue.addLayoutNodeChildren(child.node)
        } else {
            queue.add(queueStart)
        }
        // A node that provides the key hides it from its subtree, so that subtree is skipped.
        outer@ while (queue.isNotEmpty()) {
            // Taking from the end makes the queue a stack, so the tree is searched depth first.
            val delegatableNode = queue.removeAt(queue.size - 1)
            // A chain whose aggregate kind set has no locals is not walked node by node, but its
            // child layouts are still queued.
            if (delegatableNode.aggregateChildKindSet and aggregateMask != 0) {
                var node: Modifier.Node? = delegatableNode
                while (node != null) {
                    if (node.kindSet and aggregateMask != 0) {
                        val shouldStop = if (node is ModifierLocalNode) {
                            when {
                                // A node that both reads and provides the key is still collected
                                // before the stop below.
                                node is BackwardsCompatNode &&
                                    node.element is ModifierLocalObserver &&
                                    node.readValues.contains(key) -> {
                                    collectedConsumers.add(
                                        node
                                    )
                                }
                            }

                            // Example: with key K provided on layout A, an observer on child
                            // layout B that read K is collected; if a node on B also provides K,
                            // B's later nodes and its child layouts are skipped.
                            node.map.contains(key)
                        } else false
                        if (shouldStop) {
                            continue@outer
                        }
                    }
                    node = node.child
                }
            }
            queue.addLayoutNodeChildren(delegatableNode)
        }
    }
}
