/*
 * Declares, without implementing, what a serial port built on StreamPort must offer: its line
 * settings, the modem signal lines it can read or drive, which events it reports, buffering, flow
 * control, break signalling and its input stream. Subclasses bind these to a real device.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.TooManyListenersException;

public abstract class SerialPortBase extends StreamPort
{
    /**
     * Only one listener may be attached; a second one is refused with TooManyListenersException.
     */
    public abstract void addEventListener(TxListener argListener) throws TooManyListenersException;
    public abstract int getBaudRate();

    public abstract int getDataBits();

    public abstract int getStopBits();

    public abstract int getParity();
    
    public abstract int getFlowControlMode();

    public abstract boolean isDTR();

    public abstract boolean isRTS();

    public abstract boolean isCTS();
    
    public abstract boolean isDSR();
    
    public abstract boolean isRI();
    
    public abstract boolean isCD();

    /**
     * DTR and RTS are the two lines this port drives; CTS, DSR, RI and CD above are only read.
     */
    public abstract void setDTR(boolean argEnabled);

    public abstract void setRTS(boolean argEnabled);

    public abstract void setDiscardNull(boolean argDiscardNull);

    public abstract void setNotifyOnDataAvailable(boolean argNotifyOnDataAvailable);
    
    public abstract void setNotifyOnOutputEmpty(boolean argNotifyOnOutputEmpty);

    public abstract void setNotifyOnCTS(boolean argNotifyOnCTS);

    public abstract void setNotifyOnDSR(boolean argNotifyOnDSR);

    public abstract void setNotifyOnRingIndicator(boolean argNotifyOnRingIndicator);

    public abstract void setNotifyOnCarrierDetect(boolean argNotifyOnCarrierDetect);
    
    public abstract void setNotifyOnOverrunError(boolean argNotifyOnOverrunError);
 
    public abstract void flushBuffers();
    
    public abstract void setInputBufferSize(int argSize);

    public abstract void setFlowControlEnabled(boolean argFlowControlEnabled);

    /**
     * A mode the port rejects is reported as TestFailure, not as an unchecked error.
     */
    public abstract void setFlowControlMode(int argFlowControlMode) throws TestFailure;

    public abstract void setBreak(boolean argBreak);

    /**
     * Sets n, b, s and p in one call, so the port is never left with only some of them changed; a
     * rejected combination raises TestFailure.
     */
    public abstract void setSerialPortParams(int n, int b, int s, int p) throws TestFailure;
   
    @Override
    public abstract InputStream getInputStream() throws IOException;
}
