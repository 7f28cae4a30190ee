package com;

class ThreadState
{
  private Thread thread = null;
  private int state = -1;
  private int count = 0;
  
  private ThreadState() {}
  
  void setThread(Thread thread)
  {
    this.thread = thread;
    this.state = -1;
  }
  
  Thread getThread()
  {
    return this.thread;
  }
  
  void setState(int state)
  {
    this.state = state;
  }
  
  int getState()
  {
    return this.state;
  }
  
  int getCount()
  {
    return this.count;
  }
  
  void setCount(int count)
  {
    this.count = count;
  }
}
