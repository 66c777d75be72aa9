/*
 * Runs a three-round Robocode battle of Sanaro against the sample SittingDuck and checks the
 * top-ranked result, then checks one entry of Sanaro.POWER.
 */
package jalremex.nano;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import org.junit.Test;
import robocode.BattleResults;
import robocode.control.*;
import robocode.control.events.*;

public class SanaroTest {
    BattleResults[] results;

    @Test
    public void beatsSittingDuck() throws Exception {
        Path jar = Paths.get(sample.SittingDuck.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        // The engine loads robots from this directory, so the jar holding sample.SittingDuck is
        // copied in.
        Path robots = Files.createDirectories(Paths.get("target/test-classes/robots"));
        Files.copy(jar, robots.resolve(jar.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        RobocodeEngine engine = new RobocodeEngine(new File("target/test-classes"));
        engine.addBattleListener(new BattleAdaptor() {
            public void onBattleCompleted(BattleCompletedEvent e) {
                results = e.getSortedResults();
            }
        });
        // Passing true makes runBattle block until the battle ends, so results is filled before
        // the asserts.
        engine.runBattle(new BattleSpecification(3, new BattlefieldSpecification(800, 600),
                engine.getLocalRepository("jalremex.nano.Sanaro*,sample.SittingDuck")), true);
        engine.close();
        // results[0] is the top-ranked robot, and it must win all 3 rounds.
        assertEquals(3, results[0].getFirsts());
        assertTrue(results[0].getBulletDamage() > 250);
    }

    @Test
    public void powerCoversHighEnergy() {
        // The index is 32640 + 100 = 32740.
        assertEquals(100, Sanaro.POWER.charAt((255 << 7) + 100));
    }
}
