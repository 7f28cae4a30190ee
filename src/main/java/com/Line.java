package com;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamAsAttribute;

import java.awt.Point;

@XStreamAlias(value="Line")
public class Line
{
    /**
     * starting x position.
     */
    @XStreamAsAttribute
    public int x1;
    
    /**
     * starting y position.
     */
    @XStreamAsAttribute
    public int y1;
    
    /**
     * ending x position.
     */
    @XStreamAsAttribute
    public int x2;
    
    /**
     * ending y position.
     */
    @XStreamAsAttribute
    public int y2;
    
    /**
     * empty line.
     */
    public Line() {
    }
    
    /**
     * create a line.
     * @param x1 starting x position
     * @param y1 starting y position
     * @param x2 ending x position
     * @param y2 ending y position
     */
    public Line(int x1, int y1, int x2, int y2) {
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }
    
    public Line(Point startPoint, Point endPoint) {
        NameRegistry.getFlags();
        this.x1 = startPoint.x;
        this.y1 = startPoint.y;
        this.x2 = endPoint.x;
        this.y2 = endPoint.y;
        if (BasePanel.getFlags() != null) {
            NameRegistry.setFlags(new String[5]);
        }
    }
    
    /**
     * copy instance
     * @param line line to copy
     */
    public Line(Line line) {
        String[] flags = NameRegistry.getFlags();
        this.x1 = line.x1;
        this.y1 = line.y1;
        this.x2 = line.x2;
        this.y2 = line.y2;
        if (flags != null) {
            BasePanel.setFlags(new String[5]);
        }
    }
    
    public double getX1() {
        return x1;
    }
    
    public void setX1(int x1) {
        this.x1 = x1;
    }
    
    public double getY1() {
        return y1;
    }

    public void setY1(int y1) {
        this.y1 = y1;
    }
    
    public double getX2() {
        return x2;
    }
    
    public void setX2(int x2) {
        this.x2 = x2;
    }

    public double getY2() {
        return y2;
    }

    public void setY2(int y2) {
        this.y2 = y2;
    }
    
    /**
     * Set the start point.
     * 
     * @param point
     *            The {@link Point} where the line starts
     */
    public void setStartPoint(Point point) {
        x1 = point.x;
        y1 = point.y;
    }

    /**
     * Set the end point.
     * 
     * @param point
     *            The {@link Point} where the line ends
     */
    public void setEndPoint(Point point) {
        x2 = point.x;
        y2 = point.y;
    }
}
