package unnamed;

import java.awt.Component;

import com.ConstraintCell;

// A container that gives each of its components a cell, as ComponentInsetLayout reads it.
public interface LayoutHost {

    ConstraintCell getConstraintCell(Component component);
}
