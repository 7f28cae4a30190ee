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
        boolean halted = FillMode.isSet();

        for(int x = 0; x < PixelateFilter.getLimit(this.grid); ++x) {
            if(halted) {
                PixelateFilter.getWorker(this.grid).stop();
                break;
            }

            if(PixelateFilter.getPoints(this.grid).size() > 0) {
                int index = RandomUtils.nextInt(PixelateFilter.getPoints(this.grid).size());
                Point point = (Point)PixelateFilter.getPoints(this.grid).remove(index);
                PixelateFilter.getGrid(this.grid)[point.x][point.y] = PixelateFilter.getGrid(this.grid)[point.x][point.y] + PixelateFilter.getValue(this.grid);
                this.canvas.repaint();
                continue;
            }

            if(halted) {
                break;
            }

            // no points left
            PixelateFilter.getWorker(this.grid).stop();
        }

    }
}
