package jalremex.nano;

import robocode.AdvancedRobot;

public class Sanaro extends AdvancedRobot {
    static final double DECAY = 0.9, AHEAD = 120, LEAD = 16;
    static final int GATE = 18, CREEP = 25, BAND = 640;
    static final double LOCK = 0.9;
    static int range = 0;
    static double fx, fy;
    static final String POWER = "";

    public void run() {
        setAdjustGunForRobotTurn(true);
        setTurnRadarRight(Double.POSITIVE_INFINITY);
    }
}
