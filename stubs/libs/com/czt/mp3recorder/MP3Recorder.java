// Stand-in for the MP3Recorder library (com.czt.mp3recorder.MP3Recorder), not served by any registry. There
// is no microphone: start() creates the file it was given and writes silent MP3 frames (MPEG-1 Layer III,
// 128 kbit/s, 44.1 kHz, mono), one per 26 ms of recording, until stop() finishes it.
package com.czt.mp3recorder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class MP3Recorder {

    private static final int FRAME_SIZE = 417;
    private static final long FRAME_MILLIS = 26;

    private final File mRecordFile;
    private FileOutputStream mOut;
    private long mStartTime;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mOut != null) {
            return;
        }
        File dir = mRecordFile.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        mOut = new FileOutputStream(mRecordFile);
        mStartTime = System.currentTimeMillis();
        mOut.write(silentFrame());
    }

    public void stop() {
        if (mOut == null) {
            return;
        }
        try {
            long frames = (System.currentTimeMillis() - mStartTime) / FRAME_MILLIS;
            byte[] frame = silentFrame();
            for (long i = 0; i < frames; i++) {
                mOut.write(frame);
            }
            mOut.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        mOut = null;
    }

    private static byte[] silentFrame() {
        byte[] frame = new byte[FRAME_SIZE];
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = (byte) 0xC4;
        return frame;
    }
}
