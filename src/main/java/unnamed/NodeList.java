package unnamed;

public abstract class NodeList<T extends ChainNode<T>>{
    public T head;

    // Moves every node of the chain onto the front of head, reversing their order.
    public T pushAll(T node){
        if(node == null)
            return null;

        while(node != null){
            // Read next before node.next is overwritten, or the rest of the chain is lost.
            T next = node.next;
            canPush(node);
            node.next = head;
            head = node;
            node = next;
        }

        return null;
    }

    public boolean canPush(T node){
        return true;
    }
}
