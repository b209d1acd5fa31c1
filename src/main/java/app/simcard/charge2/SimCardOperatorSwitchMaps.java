/*
 * Builds two lookup arrays when the class loads: one for the four SIM operators and one for the
 * two charge types. Each array is indexed by a constant's ordinal and sized to its enum's value
 * count, and slots for constants not named here stay 0.
 */
package app.simcard.charge2;

import mobile.core.model.common.SimCardOperator;
import mobile.core.model.torvito.ChargeType;

// Ordinal-to-case tables used by switches over these enums.
public abstract class SimCardOperatorSwitchMaps {
   public static final int[] $SwitchMap$mobile$core$model$common$SimCardOperator;
   public static final int[] $SwitchMap$mobile$core$model$torvito$ChargeType;

   static {
      int[] operatorMap = new int[SimCardOperator.values().length];
      // If a named constant is absent at run time, the NoSuchFieldError is swallowed and its slot
      // stays 0, so a switch reading it takes its default; MCI maps to 3 whatever its ordinal is.
      try {
         operatorMap[SimCardOperator.IRANCELL.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         operatorMap[SimCardOperator.TALIYA.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      try {
         operatorMap[SimCardOperator.MCI.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {}
      try {
         operatorMap[SimCardOperator.RIGHTEL.ordinal()] = 4;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$mobile$core$model$common$SimCardOperator = operatorMap;
      int[] chargeTypeMap = new int[ChargeType.values().length];
      try {
         chargeTypeMap[ChargeType.TopUp.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {}
      try {
         chargeTypeMap[ChargeType.Pin.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {}
      $SwitchMap$mobile$core$model$torvito$ChargeType = chargeTypeMap;
   }
}
