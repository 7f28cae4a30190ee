/*
 * On each action event, takes random points from the grid's pending list, up to the grid's limit,
 * adds the grid's value to each chosen cell and repaints the canvas after each one.
 */
package com;

import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class GridDiffuseAction implements ActionListener {
    final PixelateFilter grid;

    final FlipImagePanel canvas;

    GridDiffuseAction(PixelateFilter grid, FlipImagePanel canvas) {
        this.grid = grid;
        this.canvas = canvas;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // FillMode is read once per event; when set, the grid's worker is stopped before any point
        // is used.
        boolean halted = FillMode.isSet();

        for(int x = 0; x < PixelateFilter.limitOf(this.grid); ++x) {
            if(halted) {
                PixelateFilter.workerOf(this.grid).stop();
                break;
            }

            if(PixelateFilter.pointsOf(this.grid).size() > 0) {
                int index = RandomUtils.nextInt(PixelateFilter.pointsOf(this.grid).size());
                // Removing the picked point means each point is applied at most once.
                Point point = (Point)PixelateFilter.pointsOf(this.grid).remove(index);
                // Example: a cell holding 2 with a grid value of 3 becomes 5.
                PixelateFilter.gridOf(this.grid)[point.x][point.y] = PixelateFilter.gridOf(this.grid)[point.x][point.y] + PixelateFilter.valueOf(this.grid);
                this.canvas.repaint();
                continue;
            }

            if(halted) {
                break;
            }

            // no points left
            PixelateFilter.workerOf(this.grid).stop();
        }

    }
}
