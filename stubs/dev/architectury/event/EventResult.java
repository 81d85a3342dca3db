// Stand-in for Architectury API's EventResult (a small working replacement).
package dev.architectury.event;

public record EventResult(boolean interruptsFurtherEvaluation) {
    public static EventResult pass() { return new EventResult(false); }
}
