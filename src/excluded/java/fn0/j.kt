package fn0

/** What com.bumptech.glide.c.f() returns (no member of it is used). */
interface j
