/*
 * Moves away from a lead-corrected target bearing under a decaying force plus wall push, and aims
 * and fires at scans nearer than a creeping range.
 */
package jalremex.nano;

import robocode.AdvancedRobot;
import robocode.ScannedRobotEvent;
import robocode.util.Utils;

public class Sanaro extends AdvancedRobot {
    static final double DECAY = 0.9, AHEAD = 120, LEAD = 16;
    static final int GATE = 18, CREEP = 25, BAND = 640;
    static final double LOCK = 0.9;
    static int range;
    static double fx;
    static double fy;
    static final String POWER;

    static {
        // Entry i is min(i>>7, i&127), so index (own energy<<7)+enemy energy gives the smaller
        // energy.
        char[] t = new char[1 << 15];
        for (int i = 0; i < t.length; i++)
            t[i] = (char)Math.min(i >> 7, i & 127);
        POWER = new String(t);
    }

    public void run() {
        setAdjustGunForRobotTurn(true);
        setTurnRadarRight(Double.POSITIVE_INFINITY);
    }

    public void onScannedRobot(final ScannedRobotEvent e) {
        double bearing;
        double aim;
        int d;
        // steer with a decaying force pushing away from the target's predicted bearing, plus wall repulsion
        setTurnRightRadians(Utils.normalRelativeAngle(Math.atan2((fx = fx*.9 -
                Math.sin(aim = (bearing = e.getBearingRadians() + getHeadingRadians()) + e.getVelocity()/16*Math.sin(e.getHeadingRadians() - bearing))/(d = (int)e.getDistance())) + wall(getX()),
                (fy = fy*.9 - Math.cos(aim)/d) + wall(getY())) - getHeadingRadians()));
        setAhead(120 - Math.abs(getTurnRemaining()));
        // range grows 25 per scan, so a robot farther than the last lock is taken only after
        // several scans.
        if(d < (range += 25)) {
            // Below 0.9 gun heat the negative factor reverses the radar back over the target.
            setTurnRadarRight((getGunHeat() - .9) * getRadarTurnRemaining());
            setTurnGunRightRadians(aim = Utils.normalRelativeAngle(aim - getGunHeadingRadians()));
            range = d;
            // fire only when the gun is nearly on target
            if((int)(aim * d)/18 == 0)
                setFire(BAND/d * POWER.charAt(((int)getEnergy() << 7) + (int)e.getEnergy())/40.0);
        }
    }

    // repulsion from the two walls along one axis
    static double wall(double x) {
        return 1/x -1/(1000-x);
    }
}
