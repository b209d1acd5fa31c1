package mobile.banking.enums;

/**
 * Which of ServiceBottomDialog's two rows was tapped: Source1 for the first, Source2 for the second.
 */
public enum ServiceSource {
    Source1, Source2
}
