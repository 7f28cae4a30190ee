/*
 * Defines an abstract signature whose parameter list, return path and member list each come from
 * an abstract compute method and are cached on first read by a getter. It also decides whether
 * another signature's parameters accept this one's. Caching happens only when DebugFlags.current()
 * returns non-null; otherwise the getters return whatever is already stored. matchesSignature
 * reads both signatures through these getters and checks completeness first. It then either
 * matches a trailing array parameter against surplus arguments or compares equal-length lists
 * position by position, logging entry and exit through ClassNode2's logger with labels from
 * lookupString, which decodes a static table filled once at class initialisation.
 */
package org.pelritra;

import java.util.Arrays;
import org.ParseException2;
import org.jetbrains.annotations.Nullable;

/**
 * Subclasses supply completeness, the three compute methods and toString; this class adds the
 * caching getters and the matching logic built on them.
 */
public abstract class AbstractSignature implements Typed {
	/**
	 * The owner passed here is kept in the returnType field, which getOwner returns; it is
	 * separate from the PathSpec that getReturnType yields.
	 */
	public AbstractSignature(ClassNode2 owner) {
		this.returnType = owner;
	}
	
	/**
	 * A plain flag set and read through the two accessors below; the caching and matching code
	 * does not consult it.
	 */
	private boolean frozen;
	public void setFrozen(boolean b) {
		this.frozen = b;
	}
	
	public boolean isFrozen() {
		return frozen;
	}
	
	/**
	 * Chooses the branch in matchesSignature: complete signatures let a trailing array parameter
	 * absorb extra arguments, while incomplete ones are compared position by position.
	 */
	public abstract boolean isComplete();
	
	@Override
	public ClassNode2 getOwner() {
		return returnType;
	}
	
	@Nullable
	private ClassNode2[] parameters;
	/**
	 * Computes on the first call when DebugFlags.current() is non-null and caches the array. With
	 * null flags it returns the field as it stands, which is null if no earlier call computed it.
	 * If computeParameters throws, the field stays empty and the next call retries.
	 */
	public final ClassNode2[] getParameters() 
		throws ParseException2 
	{
		String[] flags = DebugFlags.current();
		ClassNode2[] p = parameters;
		// computed lazily unless no flags are available
		if(flags != null) {
			return parameters
				 = p == null 
				 ? (parameters = computeParameters())
				 : p;
		} else {
			return p;
		}
	}
	public abstract ClassNode2[] computeParameters() 
		throws ParseException2;
	
	
	final ClassNode2 returnType;
	@Nullable
	private PathSpec owner;
	/**
	 * Same caching scheme as getParameters, for the PathSpec from computeReturnType, stored in the
	 * field named owner.
	 */
	public final PathSpec getReturnType() 
		throws ParseException2 
	{
		String[] flags = DebugFlags.current();
		PathSpec me = owner;
		if(flags != null) {
			return owner 
				 = me == null
				 ? (owner = computeReturnType())
				 :  me;
		} else {
			return me;
		}
	}
	public abstract PathSpec computeReturnType() 
		throws ParseException2;
	
	
	@Nullable
	private ClassNode2[] members;
	/**
	 * Same caching scheme for computeMembers; matchesSignature does not read this list.
	 */
	public final ClassNode2[] getMembers() 
		throws ParseException2 
	{
		String[] flags = DebugFlags.current();
		ClassNode2[] coll = members;
		if(flags != null) {
			return members 
				 = coll == null
				 ? (members = computeMembers())
				 :  coll;
		} else {
			return coll;
		}
	}
	public abstract ClassNode2[] computeMembers() throws ParseException2; 
	
	/**
	 * @return true if the given signature is more abstract
	 * 
	 * @throws ParseException2
	 */
	public boolean matchesSignature(AbstractSignature other) 
		throws ParseException2
	{
		// a null result selects the alternative evaluation paths below
		String[] flags = DebugFlags.current();
		// Records entry with the other signature as argument; the label comes from table slot 1,
		// because -9539 XOR 0xFFFFDABC masked to 16 bits is 1.
		ClassNode2.getLogger()
			  .entering(null, 
				  lookupString(-9539, 21330), 
				  other
			  );
		boolean ret;
		boolean complete = other.isComplete();
		// With flags present and only one side complete, the answer is the other side's
		// completeness: true if it is complete and this one is not, false the other way round.
		if(flags != null && complete != isComplete()) {
			return complete;
		}
		if(complete) {
			ClassNode2[] p0 = getParameters();
			ClassNode2[] p1 = other.getParameters();
			// Example: p0 = [A, B, C] and p1 = [P, Q[]] check P against A, then Q against B and C.
			// p1 needs at least one entry, because its last element is read.
			if(flags != null && p0.length >= p1.length) {
				// the other signature's last parameter takes the surplus arguments
				for(int i = 0, j = p1.length - 1; i < j; i++) {
					if(!(ret = p1[i].isAssignableFrom(p0[i]))) {
						return false;
					}
				}
				// Component type of the other signature's trailing array parameter; every argument
				// from that position on must be assignable to it.
				ClassNode2 last_ = p1[p1.length - 1].getComponentType();
				// With assertions enabled for ClassNode2, a trailing parameter without a component
				// type raises AssertionError.
				if(assertDisabled || last_ != null) {
					for(int i = p1.length - 1, j = p0.length - 1; i < j; i++) {
						if(!(ret = last_.isAssignableFrom(p0[i]))) {
							return false;
						}
					}
					// The last argument is checked outside the loop, so its result becomes the
					// return value.
					return last_.isAssignableFrom(p0[p0.length - 1]);
				} else {
					throw new AssertionError();
				}
			}
			// this signature's last parameter takes the surplus arguments
			int j = p0.length - 1;
			// Reached when p0 is shorter than p1, or when there are no flags. Example: p0 = [A,
			// X[]] and p1 = [P, Q, R, S[]] check P against A, then Q and R against X, then S
			// against X.
			ClassNode2 last_;
			int i = 0;
			for(;;) {
				if(i < j) {
					ClassNode2 param = p1[i];
					// Without flags, the loop stops at once when p0 has two or more entries, and
					// p1's first entry stands in for the surplus type.
					if(flags == null) {
						last_ = param;
						break;
					}
					if(!(ret = param.isAssignableFrom(p0[i]))) {
						return false;
					}
					i++;
					continue;
				}
				last_ = p0[j].getComponentType();
				break;
			}
			int end;
			// Without flags the bound depends only on the assertion status, so at most one middle
			// comparison runs.
			if(flags == null) {
				end = assertDisabled ? 1 : 0;
			} else if(assertDisabled || last_ != null) {
				end = p1.length - 1;
			} else {
				throw new AssertionError();
			}
			// Each middle entry of p1 must accept the component type of this signature's trailing
			// array.
			for(int k = j; k < end; k++) {
				ret = p1[k].isAssignableFrom(last_);
				if(flags == null) {
					return ret;
				}
				if(!ret) {
					return false;
				}
			}
			// Component of the other side's trailing array, which must accept this side's surplus
			// type in the final check.
			ClassNode2 tail = p1[end].getComponentType();
			// Without flags the result is the assertion-status field itself, after the component
			// lookup above has run.
			if(flags == null) {
				return assertDisabled;
			}
			if(assertDisabled || tail != null) {
				return tail.isAssignableFrom(last_);
			}
			throw new AssertionError();
		}
		// Incomplete signatures need equal lengths, and each of this signature's parameters must
		// be assignable to the other's at the same position. Example: [A] against [B], where B
		// accepts A and Arrays.equals finds the lists different, yields true, while two lists that
		// Arrays.equals finds equal yield false.
		ClassNode2[] param = getParameters();
		ClassNode2[] targetParam = other.getParameters();
		if(param.length != targetParam.length) {
			return false;
		}
		// Two empty lists go straight to the Arrays.equals step: they are equal, so the result is
		// false with flags and true without.
		for(int i = 0; ; ++i) {
			if(i >= param.length) {
				ret = Arrays.equals(param, targetParam);
				// identical parameter lists yield false
				if(flags != null) {
					ret = !ret;
				}
				break;
			}
			ret = targetParam[i].isAssignableFrom(param[i]);
			// Without flags only the first position is compared, and its result is returned.
			if(flags == null) {
				break;
			}
			if(!ret) {
				// Only this path and the final one log the exit; earlier returns in the method do
				// not.
				ClassNode2.getLogger()
					  .exiting(null, 
							  lookupString(-9540, -18347), 
							  false
					  );
				return false;
			}
		}
		ClassNode2.getLogger()
			  .exiting(null, 
					  lookupString(-9540, -18347), 
					  ret
			  ); 
		return ret;
	}
	
	/**
	 * Swaps the roles by asking the other signature whether this one matches it.
	 */
	public boolean isMatchedBy(AbstractSignature other) 
		throws ParseException2
	{
		return other.matchesSignature(this);
	}
	

	
	/**
	 * True when assertions are off for ClassNode2; in that case the component-type checks above
	 * skip the AssertionError branch.
	 */
	static final boolean assertDisabled = !ClassNode2.class.desiredAssertionStatus();
	
	@Override
	public abstract String toString();
	
	/**
	 * Hands the exception back unchanged.
	 */
	private static ParseException2 wrapException(ParseException2 e) 
	{ 
		return e;
	}
	
	
	
	/**
	 * Encoded entries filled once by the static initialiser; matchesSignature uses slot 1 for its
	 * entry label and slot 0 for its exit label.
	 */
	private static final String[] strings;
	/**
	 * Per-slot cache of decoded strings, filled lazily by lookupString.
	 */
	private static final String[] internedStrings = new String[2];
	// decodes the length-prefixed segments of the encoded string table
	static {
	    String[] decoded = new String[2];
	    int i_ = 0;
	    String set = "";
	    int length_ = "".length();
	    char value = '\u0012';
	    int index = -1;
	    // Each pass takes one segment whose length is in value, starting with the initial length,
	    // then reads the next length from the character just after the segment; the pre-increment
	    // of index skips that length character.
	    for (;;) {
	        ++index;
	        char[] chars = set.substring(index, index + value).toCharArray();
	        int i = 0;
	        do {
	            int key;
	            // Each character is XORed with 3 combined with a key picked by its position modulo
	            // 7, so the key pattern repeats every seven characters.
	            switch (i % 7) {
	            case 0:
	                key = 26;
	                break;
	            case 1:
	                key = 33;
	                break;
	            case 2:
	                key = 94;
	                break;
	            case 3:
	                key = 65;
	                break;
	            case 4:
	                key = 60;
	                break;
	            case 5:
	                key = 114;
	                break;
	            default:
	                key = 113;
	                break;
	            }
	            chars[i] = (char) (chars[i] ^ (3 ^ key));
	            i++;
	        } while (i < chars.length);
	        // Interned so equal decoded strings share one instance.
	        String string = new String(chars).intern();
	        decoded[i_++] = string;
	        if ((index += value) < length_) {
	            value = set.charAt(index);
	        } else {
	            break;
	        }
	    }
	    strings = decoded;
	}
	
	/**
	 * Maps seed0 to a table slot and decodes that slot once using seed1, caching the result.
	 */
	private static String lookupString(
		final int seed0,
		final int seed1
	) {
		int seed = seed0;
		// XOR with 0xFFFFDABC and a 16-bit mask turn -9540 into slot 0 and -9539 into slot 1.
		seed = (seed ^ 0xFFFFDABC) & 0xFFFF;
		if(internedStrings[seed] == null) {
			char[] chars = strings[seed].toCharArray();
			int i, a, b, a_, b_, seedByte;
			// the first character selects the starting key byte
			switch ( chars[0] & 0xFF ) {
				case 0: seedByte = 10; break;
				case 1: seedByte = 119; break;
				case 2: seedByte = 35; break;
				case 3: seedByte = 228; break;
				case 4: seedByte = 46; break;
				case 5: seedByte = 233; break;
				case 6: seedByte = 128; break;
				case 7: seedByte = 232; break;
				case 8: seedByte = 43; break;
				case 9: seedByte = 157; break;
				case 10: seedByte = 185; break;
				case 11: seedByte = 90; break;
				case 12: seedByte = 24; break;
				case 13: seedByte = 18; break;
				case 14: seedByte = 94; break;
				case 15: seedByte = 111; break;
				case 16: seedByte = 241; break;
				case 17: seedByte = 177; break;
				case 18: seedByte = 235; break;
				case 19: seedByte = 217; break;
				case 20: seedByte = 109; break;
				case 21: seedByte = 193; break;
				case 22: seedByte = 63; break;
				case 23: seedByte = 42; break;
				case 24: seedByte = 40; break;
				case 25: seedByte = 203; break;
				case 26: seedByte = 30; break;
				case 27: seedByte = 88; break;
				case 28: seedByte = 79; break;
				case 29: seedByte = 184; break;
				case 30: seedByte = 1; break;
				case 31: seedByte = 165; break;
				case 32: seedByte = 158; break;
				case 33: seedByte = 139; break;
				case 34: seedByte = 99; break;
				case 35: seedByte = 174; break;
				case 36: seedByte = 47; break;
				case 37: seedByte = 4; break;
				case 38: seedByte = 108; break;
				case 39: seedByte = 68; break;
				case 40: seedByte = 21; break;
				case 41: seedByte = 147; break;
				case 42: seedByte = 176; break;
				case 43: seedByte = 107; break;
				case 44: seedByte = 96; break;
				case 45: seedByte = 229; break;
				case 46: seedByte = 222; break;
				case 47: seedByte = 121; break;
				case 48: seedByte = 155; break;
				case 49: seedByte = 123; break;
				case 50: seedByte = 73; break;
				case 51: seedByte = 0; break;
				case 52: seedByte = 134; break;
				case 53: seedByte = 74; break;
				case 54: seedByte = 208; break;
				case 55: seedByte = 97; break;
				case 56: seedByte = 250; break;
				case 57: seedByte = 14; break;
				case 58: seedByte = 120; break;
				case 59: seedByte = 136; break;
				case 60: seedByte = 25; break;
				case 61: seedByte = 50; break;
				case 62: seedByte = 226; break;
				case 63: seedByte = 239; break;
				case 64: seedByte = 225; break;
				case 65: seedByte = 150; break;
				case 66: seedByte = 240; break;
				case 67: seedByte = 77; break;
				case 68: seedByte = 65; break;
				case 69: seedByte = 117; break;
				case 70: seedByte = 149; break;
				case 71: seedByte = 56; break;
				case 72: seedByte = 8; break;
				case 73: seedByte = 196; break;
				case 74: seedByte = 71; break;
				case 75: seedByte = 211; break;
				case 76: seedByte = 69; break;
				case 77: seedByte = 166; break;
				case 78: seedByte = 83; break;
				case 79: seedByte = 105; break;
				case 80: seedByte = 251; break;
				case 81: seedByte = 70; break;
				case 82: seedByte = 102; break;
				case 83: seedByte = 188; break;
				case 84: seedByte = 161; break;
				case 85: seedByte = 195; break;
				case 86: seedByte = 236; break;
				case 87: seedByte = 101; break;
				case 88: seedByte = 231; break;
				case 89: seedByte = 52; break;
				case 90: seedByte = 85; break;
				case 91: seedByte = 80; break;
				case 92: seedByte = 183; break;
				case 93: seedByte = 86; break;
				case 94: seedByte = 34; break;
				case 95: seedByte = 179; break;
				case 96: seedByte = 93; break;
				case 97: seedByte = 142; break;
				case 98: seedByte = 115; break;
				case 99: seedByte = 16; break;
				case 100: seedByte = 45; break;
				case 101: seedByte = 148; break;
				case 102: seedByte = 5; break;
				case 103: seedByte = 41; break;
				case 104: seedByte = 180; break;
				case 105: seedByte = 19; break;
				case 106: seedByte = 252; break;
				case 107: seedByte = 54; break;
				case 108: seedByte = 168; break;
				case 109: seedByte = 145; break;
				case 110: seedByte = 82; break;
				case 111: seedByte = 84; break;
				case 112: seedByte = 219; break;
				case 113: seedByte = 61; break;
				case 114: seedByte = 140; break;
				case 115: seedByte = 130; break;
				case 116: seedByte = 112; break;
				case 117: seedByte = 59; break;
				case 118: seedByte = 170; break;
				case 119: seedByte = 138; break;
				case 120: seedByte = 201; break;
				case 121: seedByte = 122; break;
				case 122: seedByte = 199; break;
				case 123: seedByte = 160; break;
				case 124: seedByte = 244; break;
				case 125: seedByte = 169; break;
				case 126: seedByte = 234; break;
				case 127: seedByte = 159; break;
				case 128: seedByte = 116; break;
				case 129: seedByte = 162; break;
				case 130: seedByte = 182; break;
				case 131: seedByte = 104; break;
				case 132: seedByte = 186; break;
				case 133: seedByte = 129; break;
				case 134: seedByte = 243; break;
				case 135: seedByte = 171; break;
				case 136: seedByte = 49; break;
				case 137: seedByte = 133; break;
				case 138: seedByte = 213; break;
				case 139: seedByte = 190; break;
				case 140: seedByte = 191; break;
				case 141: seedByte = 76; break;
				case 142: seedByte = 192; break;
				case 143: seedByte = 212; break;
				case 144: seedByte = 98; break;
				case 145: seedByte = 3; break;
				case 146: seedByte = 13; break;
				case 147: seedByte = 146; break;
				case 148: seedByte = 202; break;
				case 149: seedByte = 209; break;
				case 150: seedByte = 181; break;
				case 151: seedByte = 246; break;
				case 152: seedByte = 6; break;
				case 153: seedByte = 114; break;
				case 154: seedByte = 48; break;
				case 155: seedByte = 205; break;
				case 156: seedByte = 62; break;
				case 157: seedByte = 167; break;
				case 158: seedByte = 224; break;
				case 159: seedByte = 135; break;
				case 160: seedByte = 127; break;
				case 161: seedByte = 110; break;
				case 162: seedByte = 214; break;
				case 163: seedByte = 163; break;
				case 164: seedByte = 95; break;
				case 165: seedByte = 215; break;
				case 166: seedByte = 113; break;
				case 167: seedByte = 78; break;
				case 168: seedByte = 206; break;
				case 169: seedByte = 230; break;
				case 170: seedByte = 9; break;
				case 171: seedByte = 26; break;
				case 172: seedByte = 227; break;
				case 173: seedByte = 156; break;
				case 174: seedByte = 249; break;
				case 175: seedByte = 125; break;
				case 176: seedByte = 173; break;
				case 177: seedByte = 151; break;
				case 178: seedByte = 118; break;
				case 179: seedByte = 81; break;
				case 180: seedByte = 36; break;
				case 181: seedByte = 11; break;
				case 182: seedByte = 124; break;
				case 183: seedByte = 198; break;
				case 184: seedByte = 197; break;
				case 185: seedByte = 187; break;
				case 186: seedByte = 248; break;
				case 187: seedByte = 210; break;
				case 188: seedByte = 39; break;
				case 189: seedByte = 153; break;
				case 190: seedByte = 194; break;
				case 191: seedByte = 237; break;
				case 192: seedByte = 51; break;
				case 193: seedByte = 2; break;
				case 194: seedByte = 152; break;
				case 195: seedByte = 64; break;
				case 196: seedByte = 103; break;
				case 197: seedByte = 106; break;
				case 198: seedByte = 143; break;
				case 199: seedByte = 22; break;
				case 200: seedByte = 216; break;
				case 201: seedByte = 238; break;
				case 202: seedByte = 87; break;
				case 203: seedByte = 31; break;
				case 204: seedByte = 27; break;
				case 205: seedByte = 189; break;
				case 206: seedByte = 33; break;
				case 207: seedByte = 178; break;
				case 208: seedByte = 44; break;
				case 209: seedByte = 12; break;
				case 210: seedByte = 126; break;
				case 211: seedByte = 253; break;
				case 212: seedByte = 20; break;
				case 213: seedByte = 29; break;
				case 214: seedByte = 254; break;
				case 215: seedByte = 60; break;
				case 216: seedByte = 204; break;
				case 217: seedByte = 58; break;
				case 218: seedByte = 15; break;
				case 219: seedByte = 164; break;
				case 220: seedByte = 32; break;
				case 221: seedByte = 220; break;
				case 222: seedByte = 207; break;
				case 223: seedByte = 175; break;
				case 224: seedByte = 75; break;
				case 225: seedByte = 255; break;
				case 226: seedByte = 23; break;
				case 227: seedByte = 144; break;
				case 228: seedByte = 55; break;
				case 229: seedByte = 200; break;
				case 230: seedByte = 245; break;
				case 231: seedByte = 57; break;
				case 232: seedByte = 141; break;
				case 233: seedByte = 66; break;
				case 234: seedByte = 137; break;
				case 235: seedByte = 172; break;
				case 236: seedByte = 67; break;
				case 237: seedByte = 247; break;
				case 238: seedByte = 37; break;
				case 239: seedByte = 7; break;
				case 240: seedByte = 53; break;
				case 241: seedByte = 242; break;
				case 242: seedByte = 223; break;
				case 243: seedByte = 17; break;
				case 244: seedByte = 154; break;
				case 245: seedByte = 38; break;
				case 246: seedByte = 92; break;
				case 247: seedByte = 72; break;
				case 248: seedByte = 131; break;
				case 249: seedByte = 132; break;
				case 250: seedByte = 218; break;
				case 251: seedByte = 28; break;
				case 252: seedByte = 221; break;
				case 253: seedByte = 91; break;
				case 254: seedByte = 89; break;
				default: seedByte = 100; break;
			}
			// Both running keys start from a byte of seed1 minus the selected byte, reduced modulo
			// 256: a from the low byte and b from the next byte.
			a_ = b_ = seedByte;
			a = ( ( seed1 & 0xFF ) - a_ ) & 0xFF;
			b = ( ( ( seed1 & 0xFFFF ) >>> 8 ) - b_ ) & 0xFF;
			// Even positions use key a and odd positions key b. After each use the key is rotated
			// right by three bits within a byte and XORed with the decoded character, so each
			// output depends on earlier ones of the same parity.
			for ( i = 0; i < chars.length; i++ ) {
				if ( i % 2 == 0 ) {
					chars[ i ] = (char) ( chars[ i ] ^ a );
					a = 0xFF & ( a >>> 3 | a << 5 );
					a ^= chars[ i ];
					a &= 0xFF;
				}
				else {
					chars[ i ] = (char) ( chars[ i ] ^ b );
					b = 0xFF & ( b >>> 3 | b << 5 );
					b ^= chars[ i ];
					b &= 0xFF;
				}
			}
			// Cached, so later calls with the same seed0 skip decoding; any later seed1 for that
			// slot is then ignored.
			internedStrings[seed] = new String( chars ).intern();
		}
		return internedStrings[seed];
	}
}
