/*
 * Holds one of several structures chosen by kind, which decides how data, size and offset are
 * read: kind 1 walks an ArrayList with offset as its cursor, kind 2 is a byte grid of size columns
 * by offset rows, the no-argument constructor makes kind 0 with 256 null child slots, and kind 3
 * holds a compiled pattern set. The String[] constructor rewrites quoted sections of each pattern
 * into escaped characters, parses it with regex.ParseState, prunes and reorders the resulting node
 * chain, then merges all chains into one alternation and simplifies it. Each static pass sets its
 * own flag bit on a node and returns already-marked nodes unchanged, which keeps cyclic loop
 * graphs from recursing forever.
 */
package app.http2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import mobile.banking.activity.IntKeyExtractor;
import mobile.banking.viewmodel.CoroutineHelper;

public final class PatternCompiler {

    public final int kind;

    /**
     * Mutable because it is the read cursor for kind 1; it is the row count for kind 2, the height
     * remainder for other int-built kinds and the largest group count for kind 3.
     */
    public int offset;
    /**
     * List length for kind 1, column count for grid and other int-built kinds, and largest minimum
     * length for kind 3.
     */
    public final int size;

    public final Object data;

    /**
     * The size is read once here, so nextElement's bound does not follow later changes to the
     * list.
     */
    public PatternCompiler(ArrayList data) {
        this.kind = 1;
        this.data = data;
        this.size = data.size();
    }

    public PatternCompiler(String[] patterns) {
        this.kind = 3;
        int count = patterns.length;
        // Collects one processed node chain per input pattern, in input order.
        ArrayList nodes = new ArrayList(count);

        for (String pattern : patterns) {
            regex.ParseState parser = new regex.ParseState();
            parser.pattern = pattern;
            // Counters start at 1 group and minimum length 1; whatever parsing leaves in them is
            // copied to the root below.
            parser.groupCount = 1;
            parser.minLength = 1;
            parser.groupNames = new HashMap(2);

            regex.RootNode rootNode = new regex.RootNode(pattern);
            parser.root = rootNode;

            if (pattern.length() > 0) {
                // Two extra zero slots past the text keep lookahead reads such as codes[inPos]
                // with inPos equal to size inside the array, where they read 0.
                parser.codes = new int[pattern.length()+2];
                parser.size = pattern.length();

                for (int srcIdx = 0, dstIdx = 0; srcIdx < parser.size; srcIdx++, dstIdx++) {
                    parser.codes[dstIdx] = pattern.charAt(srcIdx);
                }
                parser.size = pattern.length();

                // Find the first \Q; from there quoted text is turned into escaped characters
                int startQuote = 0;
                int endQuote = parser.size - 1;

                // Stops at the first backslash followed by Q; if there is none, startQuote ends
                // equal to endQuote and no rewriting happens, which also covers one-character
                // patterns.
                for (; startQuote < endQuote; startQuote++) {
                    if (parser.codes[startQuote] == 0x5C && parser.codes[startQuote+1] == 0x51) {
                        break;
                    }
                }

                if (startQuote < endQuote) {
                    // Each input code yields at most two output codes, so twice the size is enough
                    // room.
                    int[] newCodes = new int[parser.size * 2];
                    System.arraycopy(parser.codes, 0, newCodes, 0, startQuote);
                    int inPos = startQuote + 2;
                    int outPos = startQuote;
                    boolean literal = true;

                    // Worked example: a\Q.*\Eb becomes a\.\*b; inside the quote each ASCII symbol
                    // gets a backslash, the backslash-E pair switches quoting off and is dropped,
                    // and letters, digits and codes above 127 pass through unchanged.
                    while (inPos < parser.size) {
                        int val = parser.codes[inPos++];
                        // The mask test limits this branch to ASCII codes that are not letters and
                        // are not accepted by isDecimalDigit.
                        if ((val & 0xFFFFFF80) == 0
                                && (val < 0x61 || val > 0x7A)
                                && (val < 0x41 || val > 0x5A)
                                && !CoroutineHelper.isDecimalDigit(val)) {
                            if (val == 0x5C) {
                                // Outside a quote, a backslash either opens a new quote when
                                // followed by Q or is kept together with the code it escapes.
                                if (!literal) {
                                    if (parser.codes[inPos] == 0x51) {
                                        literal = true;
                                        inPos++;
                                    } else {
                                        newCodes[outPos++] = val;
                                        if (inPos < parser.size) {
                                            newCodes[outPos++] = parser.codes[inPos++];
                                        }
                                    }
                                } else if (parser.codes[inPos] == 0x45) {
                                    literal = false;
                                    inPos++;
                                } else {
                                    // Inside a quote, a backslash not followed by E becomes an
                                    // escaped backslash pair.
                                    newCodes[outPos++] = 0x5C;
                                    newCodes[outPos++] = val;
                                }
                            } else {
                                if (literal) {
                                    newCodes[outPos++] = 0x5C;
                                }
                                newCodes[outPos++] = val;
                            }
                        } else {
                            newCodes[outPos++] = val;
                        }
                    }

                    parser.size = outPos;
                    // The shorter result is copied back with the same two padding slots.
                    parser.codes = Arrays.copyOf(newCodes, parser.size + 2);
                }

                parser.node = parser.parseExpression(rootNode);
                // Parsing is expected to leave depth equal to size; otherwise the error text
                // depends on whether peekChar returns a closing bracket.
                if (parser.depth != parser.size) {
                    String err = (parser.peekChar() == 0x0029)
                            ? "Unmatched closing ')'"
                            : "Unexpected internal error";
                    throw parser.error(err);
                }

                parser.codes = null;
                parser.size = 0;
            } else {
                // An empty pattern skips parsing and uses the bare root as its whole chain.
                parser.node = parser.root;
            }

            regex.RootNode root = parser.root;
            int minLen = parser.minLength;
            int grpCount = parser.groupCount;
            HashMap names = parser.groupNames;

            // The root's group list and name map are reset and then refilled from this pattern's
            // parse results.
            ArrayList rootGroups = root.groups;
            rootGroups.clear();
            HashMap<String, Integer> rootMap = root.map;
            rootMap.clear();
            root.minLength = minLen;
            root.groupCount = grpCount;
            rootMap.putAll(names);

            // Slots are pre-filled with null so each named group can be placed by its index; for
            // example, groupCount 3 and names {y=1} give [null, y, null], and an index at or above
            // groupCount makes set throw IndexOutOfBoundsException.
            for (int i = 0; i < grpCount; i++) {
                rootGroups.add(null);
            }

            Set<Map.Entry<String, Integer>> entries = names.entrySet();
            for (Map.Entry<String, Integer> entry : entries) {
                rootGroups.set(entry.getValue(), entry.getKey());
            }

            regex.WorkNode next = parser.node;
            // A LinkNode is put in front of the parsed chain, and that head is what the later
            // passes receive.
            regex.LinkNode link = new regex.LinkNode();
            link.next = next;
            parser.node = link;

            // Pruning runs before reordering, so reorderNodes never sees the optional and count
            // nodes that pruning unlinks.
            regex.WorkNode withoutEmpty = removeEmptyNodes(link);
            regex.WorkNode reordered = reorderNodes(withoutEmpty);
            nodes.add(reordered);
        }

        int finalMinLen = 0;
        int finalGroupCount = 0;
        // findLeaf follows next links to a RootNode, so every chain must reach one; the combined
        // values are the largest minimum length and largest group count over all patterns, so
        // minimum lengths 2 and 5 give 5.
        for (Object obj : nodes) {
            regex.WorkNode nd = (regex.WorkNode) obj;
            regex.RootNode lf = findLeaf(nd);
            finalMinLen = Math.max(finalMinLen, lf.minLength);
            finalGroupCount = Math.max(finalGroupCount, lf.groupCount);
        }

        // buildAlternation empties nodes as it works; an empty patterns array makes it throw
        // IllegalArgumentException.
        regex.WorkNode alternation = buildAlternation(nodes);
        alternation = simplifyNodes(alternation);
        if (alternation != null) {
            alternation.finish();
        }

        this.data = alternation;
        this.size = finalMinLen;
        this.offset = finalGroupCount;
    }

    public PatternCompiler(int width, int height, int kindFlag) {
        this.kind = kindFlag;
        switch (this.kind) {
            case 2:
                // Rows come first, so cells are addressed as data[row][col].
                this.data = new byte[height][width];
                this.size = width;
                this.offset = height;
                break;
            default:
                this.data = null;
                this.size = width;
                // Keeps height modulo 8 with 0 mapped to 8, so offset lands in 1 to 8 for any
                // height: 20 gives 4, and 16 gives 8.
                this.offset = height & 7;
                if (this.offset == 0) {
                    this.offset = 8;
                }
                return;
        }
    }

    public PatternCompiler() {
        this.kind = 0;
        this.data = new PatternCompiler[256];
        this.size = 0;
        this.offset = 0;
    }

    public static regex.WorkNode buildAlternation(ArrayList nodes) {
        ArrayList front = new ArrayList();
        ArrayList group = new ArrayList();

        while (nodes.size() > 0) {
            regex.WorkNode primary = (regex.WorkNode) nodes.get(0);
            // This loop ends only once removeIf, using the predicate built from primary and group,
            // has removed every entry from nodes; whatever ends up in group is merged recursively
            // and attached to primary.next.
            nodes.removeIf(new androidx.window.embedding.c(primary, group, 2));
            if (group.size() > 0) {
                primary.next = buildAlternation(group);
            }
            front.add(primary);
            group.clear();
        }

        // A single surviving head is returned as is; two or more are wrapped in an AlternationNode
        // in the order their heads were taken.
        int sz = front.size();
        if (sz == 0) {
            throw new IllegalArgumentException("node can't be empty or null");
        }
        if (sz == 1) {
            return (regex.WorkNode) front.get(0);
        }
        return new regex.AlternationNode(front);
    }

    /**
     * The chain passed in must end in a RootNode reachable through next links.
     */
    public static regex.RootNode findLeaf(regex.WorkNode node) {
        if (node instanceof regex.RootNode) {
            return (regex.RootNode) node;
        }
        return findLeaf(node.next);
    }

    public static regex.WorkNode simplifyNodes(regex.WorkNode node) {
        if (node == null) {
            return null;
        }
        int flg = node.flags;
        // Bit 4 marks nodes this pass has already handled, so shared nodes and loop back links are
        // not processed twice.
        if ((flg & 4) > 0) {
            return node;
        }
        flg |= 4;
        node.flags = flg;

        if (node instanceof regex.AlternationNode) {
            ArrayList<regex.WorkNode> kids = ((regex.AlternationNode) node).children;
            int idx = 0;
            while (idx < kids.size()) {
                regex.WorkNode child = kids.get(idx);
                child = simplifyNodes(child);
                kids.set(idx, child);
                idx++;
            }
        } else if (node instanceof regex.LoopNode) {
            regex.LoopNode lp = (regex.LoopNode) node;
            lp.body = simplifyNodes(lp.body);
        } else if (node instanceof regex.BoundedNode) {
            regex.BoundedNode bn = (regex.BoundedNode) node;
            bn.body = simplifyNodes(bn.body);
        } else if (node instanceof regex.CharNode) {
            // Example: CharNodes a, b and c followed by X become one CharSetNode holding [a, b, c]
            // whose next is X; a single CharNode is left unchanged.
            ArrayList<Integer> chars = new ArrayList<>();
            regex.WorkNode iter = node;
            while (iter instanceof regex.CharNode) {
                chars.add(((regex.CharNode) iter).value);
                iter = iter.next;
            }
            // A run of several character nodes collapses into one node
            if (chars.size() > 1) {
                // The boxed values are converted to an int array through IntKeyExtractor.
                int[] charArr = chars.stream()
                        .mapToInt(new IntKeyExtractor(4))
                        .toArray();

                regex.CharSetNode cs = new regex.CharSetNode();
                cs.chars = charArr;
                cs.next = iter;
                node = cs;
            }
        }

        // The tail is simplified after the node itself, so after a collapsed run the recursion
        // continues from the first node past the run.
        node.next = simplifyNodes(node.next);
        return node;
    }

    public static regex.WorkNode removeEmptyNodes(regex.WorkNode node) {
        if (node == null) {
            return null;
        }
        int flg = node.flags;
        // Bit 8 is this pass's own visited mark, separate from the bits used by the other passes.
        if ((flg & 8) > 0) {
            return node;
        }
        flg |= 8;
        node.flags = flg;

        if (node instanceof regex.AlternationNode) {
            ArrayList<regex.WorkNode> kids = ((regex.AlternationNode) node).children;
            int i = 0;
            while (i < kids.size()) {
                regex.WorkNode child = kids.get(i);
                child = removeEmptyNodes(child);
                kids.set(i, child);
                i++;
            }
        } else if (node instanceof regex.LoopNode) {
            regex.LoopNode lp = (regex.LoopNode) node;
            lp.body = removeEmptyNodes(lp.body);
        } else if (node instanceof regex.OptionalNode) {
            regex.OptionalNode opt = (regex.OptionalNode) node;
            // An optional node with limit 0, like a count node whose loop max is 0, is unlinked by
            // returning its pruned successor in its place.
            if (opt.limit == 0) {
                return removeEmptyNodes(opt.next);
            }
        } else if (node instanceof regex.CountNode) {
            regex.CountNode c = (regex.CountNode) node;
            if (c.loop.max == 0) {
                return removeEmptyNodes(c.next);
            }
        }

        node.next = removeEmptyNodes(node.next);
        return node;
    }

    public static regex.WorkNode reorderNodes(regex.WorkNode node) {
        if (node == null) {
            return null;
        }
        int flg = node.flags;
        // Bit 2 is the visited mark for this pass.
        if ((flg & 2) > 0) {
            return node;
        }
        flg |= 2;
        node.flags = flg;

        if (node instanceof regex.AlternationNode) {
            regex.AlternationNode alt = (regex.AlternationNode) node;
            ArrayList<regex.WorkNode> kids = alt.children;
            int i = 0;
            while (i < kids.size()) {
                regex.WorkNode child = kids.get(i);
                child = reorderNodes(child);
                kids.set(i, child);
                i++;
            }
            alt.next = reorderNodes(alt.next);
            return node;
        }

        if (node instanceof regex.LoopNode) {
            regex.LoopNode loop = (regex.LoopNode) node;
            // Both the tail and the body are reordered before the body is inspected.
            loop.next = reorderNodes(loop.next);
            loop.body = reorderNodes(loop.body);
            regex.WorkNode bodyHead = loop.body;
            // Walks the body through plain nodes only; reaching an alternation, loop or bounded
            // node, or the end of the chain, keeps the LoopNode as it is.
            while (bodyHead != null
                    && (!(bodyHead instanceof regex.AlternationNode)
                    && !(bodyHead instanceof regex.LoopNode)
                    && !(bodyHead instanceof regex.BoundedNode))) {
                regex.WorkNode nextHead = bodyHead.next;
                // When the body's last plain node links back to the loop, the loop becomes a
                // BoundedNode with the same min, max, mode, body and tail, and the back link is
                // cut, so a body x -> y -> loop becomes x -> y -> null.
                if (nextHead == loop) {
                    regex.BoundedNode bn = new regex.BoundedNode(
                            loop.min,
                            loop.max,
                            loop.mode,
                            loop.body,
                            loop.next
                    );
                    bodyHead.next = null;
                    return bn;
                }
                bodyHead = nextHead;
            }
            return node;
        }

        node.next = reorderNodes(node.next);
        return node;
    }

    /**
     * Valid only for kind 2; col must be below size and row below offset.
     */
    public byte getByte(int col, int row) {
        byte[][] arr = (byte[][]) this.data;
        return arr[row][col];
    }

    public io.sentry.android.core.internal.threaddump.a_2 nextElement() {
        // Returns null when the cursor is negative or has reached the list length, and advances
        // the cursor on each successful read.
        if (this.offset < 0 || this.offset >= this.size) {
            return null;
        }
        return ((ArrayList<io.sentry.android.core.internal.threaddump.a_2>) this.data)
                .get(this.offset++);
    }

    public void setByte(int col, int row, int val) {
        byte[][] arr = (byte[][]) this.data;
        arr[row][col] = (byte) val;
    }

    /**
     * Stores true as 1 and false as 0, the two values that toString prints as digits.
     */
    public void setBoolean(int col, int row, boolean flag) {
        byte[][] arr = (byte[][]) this.data;
        arr[row][col] = (byte) (flag ? 1 : 0);
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 2:
                // Each cell prints as two characters, " 0", " 1" or two spaces for any other
                // value, with a newline after each row.
                StringBuilder sb = new StringBuilder((this.size * 2) * this.offset + 2);
                for (int rr = 0; rr < this.offset; rr++) {
                    for (int cc = 0; cc < this.size; cc++) {
                        byte val = getByte(cc, rr);
                        switch (val) {
                            case 0:
                                sb.append(" 0");
                                break;
                            case 1:
                                sb.append(" 1");
                                break;
                            default:
                                sb.append("  ");
                        }
                    }
                    sb.append('\n');
                }
                return sb.toString();
            default:
                break;
        }
        return super.toString();
    }
}
