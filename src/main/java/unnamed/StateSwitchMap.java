package unnamed;

import kotlin.collections.State;

// Maps State constants to the case indices used by switch statements.
public final class StateSwitchMap
{
    /**
     * The array is sized to every State constant. Constants that are not mapped keep 0 and match
     * no case.
     */
    public static final int[] $SwitchMap$kotlin$collections$State = new int[State.values().length];

    static
    {
        $SwitchMap$kotlin$collections$State[State.Done.ordinal()] = 1;
        $SwitchMap$kotlin$collections$State[State.Ready.ordinal()] = 2;
    }
}
