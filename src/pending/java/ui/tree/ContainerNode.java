/*
 * Gives tree nodes an ordered child list. addChild reparents a node, and removeChild detaches and
 * resets it. render draws the node itself, then each child in list order. Subclasses supply
 * layoutChildren.
 */
package ui.tree;

import java.util.ArrayList;

import s1.Canvas;

public abstract class ContainerNode extends TreeNode {
   public ArrayList children;

   public ContainerNode(int first, int second) {
      super(first, second);
      this.children = new ArrayList();
   }

   public void addChild(TreeNode child) {
      // Example: adding a child that is already in this container gives [a, b, a], and the
      // old-parent removal then drops the first a, leaving [b, a].
      this.children.add(child);
      // A node has only one parent: detach it from the previous one first.
      if (child.getParent() != null) {
         ((ContainerNode)child.getParent()).removeChild(child);
      }

      child.setParent(this);
   }

   public ArrayList getChildren() {
      return this.children;
   }

   public abstract void layoutChildren();

   public void removeChild(TreeNode child) {
      this.children.remove(child);
      // Resetting a ContainerNode child also empties that child's own children list.
      child.reset();
   }

   public void clearChildren() {
      this.children.clear();
   }

   @Override
   public void reset() {
      this.children.clear();
      super.reset();
   }

   @Override
   public void render(Canvas canvas) {
      super.render(canvas);
      int count = this.children.size();

      for(int index = 0; index < count; ++index) {
         TreeNode child = (TreeNode)this.children.get(index);
         child.render(canvas);
      }

   }
}
