/*
 * Base for one axis of a widget's dependency-based layout solve: each run has start and end
 * position nodes and a dimension node, which is resolved to the widget's size on that axis.
 * connect and connectWithDimension link a node to the nodes it waits on and register it as their
 * dependent, so a resolved target can update it. resolveConnection turns two resolved anchor
 * positions plus margins into this run's start and end, first sizing a MATCH_CONSTRAINT widget
 * through resolveMatch. Orientation 0 means the horizontal run (widths), 1 the vertical run
 * (heights).
 */
package constraint;

import ui.tree.ConstraintAnchor;
import ui.tree.ModeControl;

public abstract class WidgetRun implements Dependency {
    ModeControl widget;
    RunGroup runGroup;
    public int step = 0;
    /**
     * Set by subclasses; isResolved reports it.
     */
    boolean resolved = false;

    public DependencyNode start = new DependencyNode(this);
    public DependencyNode end = new DependencyNode(this);
    protected ModeControl.DimensionBehavior dimensionBehavior;
    /**
     * Selects the sizing rule in resolveMatch: 0 fill, 1 wrap, 2 percent of parent, 3 ratio; other
     * values leave the dimension unresolved.
     */
    public int behavior;
    protected Alignment alignment = Alignment.NONE;

    DimensionDependency dimension = new DimensionDependency(this);

    enum Alignment {
        NONE,
        START,
        END,
        CENTER
    }

    public WidgetRun(ModeControl widget) {
        this.widget = widget;
    }

    abstract void updateBounds();
    @Override
    public abstract void update(Dependency dependency);
    abstract void apply();
    abstract void setup();
    abstract boolean isSatisfied();

    /**
     * The link goes both ways: node lists target as something it waits on, and target lists node
     * so that it can notify node once target resolves.
     */
    protected final void connect(DependencyNode node, DependencyNode target, int offset) {
        node.targets.add(target);
        node.margin = offset;
        target.dependents.add(node);
    }

    /**
     * Besides target, node also waits on this run's own dimension and on dimensionDependency, and
     * stores offset instead of a margin.
     */
    protected final void connectWithDimension(DependencyNode node, DependencyNode target, int offset, DimensionDependency dimensionDependency) {
        node.targets.add(target);
        node.targets.add(this.dimension);
        node.offset = offset;
        node.dimensionDependency = dimensionDependency;
        target.dependents.add(node);
        dimensionDependency.dependents.add(node);
    }

    /**
     * Only resolves the dimension when its inputs are known; otherwise it returns and leaves it
     * unresolved for a later pass.
     */
    private void resolveMatch(int orientation, int target) {
        int dimension = target;
        switch (this.behavior) {
            // Example: target 180 with minWidth 0 and maxWidth 100 clamps to 100.
            case 0: {
                // fills the available distance
                dimension = clampDimension(target, orientation);
                this.dimension.resolve(dimension);
                break;
            }
            case 1: {
                // wraps content
                int d = clampDimension(this.dimension.wrapDimension, orientation);
                // The wrapped size is capped by the space between anchors: wrap 250 with target
                // 180 gives 180.
                this.dimension.resolve(Math.min(d, target));
                break;
            }
            case 2: {
                // percent of the parent size
                ModeControl parent = this.widget.getParent();
                if (parent != null) {
                    DependencyNode node = orientation == 0 ?
                            parent.horizontalRun.dimension : parent.verticalRun.dimension;

                    if (node.resolved) {
                        float parentPercent = orientation == 0 ?
                                this.widget.percentWidth : this.widget.percentHeight;
                        // Adding 0.5 before the int cast rounds to nearest: a parent of 301 with
                        // percent 0.5 gives (int)151.0 = 151.
                        dimension = (int) (node.value * parentPercent +  0.5f);
                        this.dimension.resolve(clampDimension(dimension, orientation));
                    }
                }
                break;
            }
            case 3: {
                // ratio of the other dimension
                ModeControl widget = this.widget;
                if (widget.horizontalRun.dimensionBehavior == ModeControl.DimensionBehavior.MATCH_CONSTRAINT &&
                        widget.horizontalRun.behavior == 3 &&
                        widget.verticalRun.dimensionBehavior == ModeControl.DimensionBehavior.MATCH_CONSTRAINT &&
                        widget.verticalRun.behavior == 3) {
                    // With both axes ratio-based neither can wait for the other, so neither is
                    // resolved here.
                    return;
                }

                WidgetRun matchRun = null;
                if (orientation == 0) {
                    matchRun = widget.verticalRun;
                } else {
                    matchRun = widget.horizontalRun;
                }
                if (matchRun.dimension.resolved) {
                    float ratio = widget.getDimensionRatio();
                    if (orientation == 1) {
                        // height
                        dimension = (int) (matchRun.dimension.value / ratio + 0.5f);
                    } else {
                        // width
                        dimension = (int) (ratio * matchRun.dimension.value + 0.5f);
                    }
                    this.dimension.resolve(dimension);
                }
                break;
            }
        }
    }

    /**
     * Example: minWidth 10, maxWidth 0 and dimension 5 gives 10; maxWidth 100 and dimension 150
     * gives 100. A max of 0 or less means no upper limit.
     */
    protected final int clampDimension(int dimension, int orientation) {
        int value = dimension;
        if (orientation == 0) {
            ModeControl widget = this.widget;
            int maxDimension = widget.maxWidth;
            int minDimension = widget.minWidth;
            value = Math.max(minDimension, dimension);
            if (maxDimension > 0) {
                value = Math.min(maxDimension, dimension);
            }
            if (value != dimension) {
                dimension = value;
            }
        } else {
            ModeControl widget = this.widget;
            int maxDimension = widget.maxHeight;
            int minDimension = widget.minHeight;
            value = Math.max(minDimension, dimension);
            if (maxDimension > 0) {
                value = Math.min(maxDimension, dimension);
            }
            if (value != dimension) {
                dimension = value;
            }
        }
        return dimension;
    }

    /**
     * Maps the anchor's target to a node on the target widget's run of the same direction; a
     * missing target or an anchor type not listed gives null.
     */
    protected final DependencyNode getTargetAnchor(ConstraintAnchor anchor) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ModeControl owner = target.owner;
        switch (target.type) {
            case TOP:
                return owner.verticalRun.start;
            case LEFT:
                return owner.horizontalRun.start;
            case RIGHT:
                return owner.horizontalRun.end;
            case BASELINE:
                return owner.verticalRun.baseline;
            case BOTTOM:
                return owner.verticalRun.end;
            default:
                return null;
        }
    }

    /**
     * Unlike getTargetAnchor, picks the run from orientation instead of the anchor type, so a TOP
     * target with orientation 0 maps to the horizontal start; baseline is not mapped and gives
     * null.
     */
    protected final DependencyNode getOrientedTargetAnchor(ConstraintAnchor anchor, int orientation) {
        ConstraintAnchor target = anchor.target;
        if (target == null) {
            return null;
        }
        ModeControl owner = target.owner;
        WidgetRun run;
        if (orientation == 0) {
            run = owner.horizontalRun;
        } else {
            run = owner.verticalRun;
        }
        switch (target.type) {
            case TOP:
            case LEFT:
                return run.start;
            case RIGHT:
            case BOTTOM:
                return run.end;
            default:
                return null;
        }
    }

    /**
     * Reports 0 while the dimension is unresolved, so a 0 does not by itself prove the size was
     * resolved.
     */
    public long getResolvedSize() {
        return this.dimension.resolved ? this.dimension.value : 0;
    }

    public boolean isResolved() {
        return this.resolved;
    }

    protected void resolveConnection(Dependency dependency, ConstraintAnchor start, ConstraintAnchor end, int orientation) {
        DependencyNode startNode = this.getTargetAnchor(start);
        DependencyNode endNode = this.getTargetAnchor(end);
        // Nothing is placed until both anchor positions are known; an unresolved side leaves start
        // and end for a later update.
        if (startNode.resolved && endNode.resolved) {
            int startPos = startNode.value + start.getMargin();
            int endPos = endNode.value - end.getMargin();

            int dist = endPos - startPos;
            if (!this.dimension.resolved && this.dimensionBehavior == ModeControl.DimensionBehavior.MATCH_CONSTRAINT) {
                this.resolveMatch(orientation, dist);
            }
            if (this.dimension.resolved) {
                // If the size exactly fills the gap, the margin-adjusted anchor positions are used
                // as they are and bias is not needed.
                if (this.dimension.value == dist) {
                    this.start.resolve(startPos);
                    this.end.resolve(endPos);
                    return;
                }
                float bias = orientation == 0 ?
                        this.widget.getHorizontalBiasPercent() : this.widget.getVerticalBiasPercent();
                // Both anchors on the same node centre the widget on that point: margins are
                // dropped and bias is forced to 0.5.
                if (startNode == endNode) {
                    startPos = startNode.value;
                    endPos = endNode.value;
                    bias = .5f;
                }
                // Example: startPos 10, endPos 190, size 100, bias 0.5 gives distToFill 80, start
                // (int)(10 + 0.5 + 40) = 50 and end 150. A negative distToFill, as when centring
                // on one point, moves start back past the anchor.
                int distToFill = (endPos - startPos) - this.dimension.value;
                this.start.resolve((int) (startPos + 0.5f + distToFill * bias));
                this.end.resolve(this.start.value + this.dimension.value);
            }
        }
    }

    /**
     * Hooks that do nothing here; subclasses may override them to act around an update.
     */
    protected void onBeforeUpdate(Dependency d) {}
    protected void onAfterUpdate(Dependency d) {}
}
