package unnamed;

import java.io.DataInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ResourceDownloader {

	private static final String[] packedStrings;
	private static final String[] stringCache;
	private static final long[] packedInts;
	private static final Integer[] intCache;
	private static final long[] packedLongs;
	private static final Long[] longCache;

	static {
		try {
			// two blobs of length-prefixed, xor-masked strings
			String[] strings = new String[20];
			int count = 0;
			for( int blob = 0; blob < 2; blob++ ) {
				String packed = "";
				int length = packed.length();
				int key = blob == 0 ? 110 : 66;
				char chunkLength = '\u0002';
				int pos = -1;
				while( true ) {
					pos++;
					char[] chars = packed.substring( pos, pos + chunkLength ).toCharArray();
					int index = 0;
					do {
						int mask;
						switch( index % 7 ) {
							case 0: mask = 7; break;
							case 1: mask = 127; break;
							case 2: mask = 65; break;
							case 3: mask = 9; break;
							case 4: mask = 71; break;
							case 5: mask = 10; break;
							default: mask = 37; break;
						}
						chars[ index ] = ( char )( chars[ index ] ^ ( key ^ mask ) );
						index++;
					} while( index < chars.length );
					strings[ count++ ] = new String( chars ).intern();
					if( ( pos += chunkLength ) >= length )
						break;
					chunkLength = packed.charAt( pos );
				}
			}
			packedStrings = strings;
			stringCache = new String[20];
			packedInts = unpackLongs( 6095535706021094460L );
			intCache = new Integer[5];
			packedLongs = unpackLongs( 2357423540092042423L );
			longCache = new Long[5];
		} catch( UnsupportedEncodingException ex ) {
			throw new ExceptionInInitializerError( ex );
		}
	}

	/* reads two blobs of big-endian 8 byte values, each xor-ed with the key */
	private static long[] unpackLongs( long key ) throws UnsupportedEncodingException {
		long[] values = new long[5];
		int count = 0;
		for( int part = 0; part < 2; part++ ) {
			String packed = "";
			int length = packed.length();
			int pos = 0;
			do {
				byte[] bytes = packed.substring( pos, pos + 8 ).getBytes( "" );
				pos += 8;
				long value = ( bytes[0] & 0xffL ) << 56 | ( bytes[1] & 0xffL ) << 48
						| ( bytes[2] & 0xffL ) << 40 | ( bytes[3] & 0xffL ) << 32
						| ( bytes[4] & 0xffL ) << 24 | ( bytes[5] & 0xffL ) << 16
						| ( bytes[6] & 0xffL ) << 8 | bytes[7] & 0xffL;
				values[ count++ ] = value ^ key;
			} while( pos < length );
		}
		return values;
	}

	HashMap itemsByKey = new HashMap();
	ArrayList items = new ArrayList();
	
	HashMap itemsByName = new HashMap();
	public ArrayList roots = new ArrayList();
	
	LoadContext context = new LoadContext();
	
	int connectTimeoutMs = decodeInt( 26168, 5299035813173178604L );
	int readTimeoutMs = decodeInt( 1731, 6495104020529893397L );
	int maxRetries = decodeInt( 10869, 6928746832989715616L );
	
	void connectPairs( ItemChain chain ) {
		ArrayList items = chain.items;
		if( items.size() <= 1 )
			return;
			
		for( int index = 0; index < items.size(); index++ ) {
			if( index != items.size() - 1 ) {
				ChainItem prev = ( ChainItem )items.get( index );
				ChainItem next = ( ChainItem )items.get( index + 1 );

				registerLink( prev.resource, prev.resourceIndex, next.resource, next.resourceIndex );				
			}
		}
	}
	
	static void registerLink(String prev, int p1, String next, int p2) {
	}
	
	public void fetchIndex( String indexUrl ) {
		int retriesDone = 0;
		String body = "";
		
		while( retriesDone < maxRetries ) {
			try {
				String url = indexUrl;

				byte[] bytes = downloadBytes( url );
				
				body = new String( bytes, decodeString( -9253, -32241 ) );
				
				parseIndex(body);
				break;
			} catch( Exception e ) {
				e.printStackTrace();
				
				try {
					Thread.sleep( decodeLong( 2476, 6020736532139341130L ) );
				} catch( InterruptedException e1 ) {
					e1.printStackTrace();
				}
			}
			
			retriesDone++;
		}
	}
	
	void parseIndex( String body ) {
		com.JsonObject index = com.JsonObject.parse( body );
		com.JsonArray entries = index.getArray( decodeString( -9280, 15134 ) );
		
		for( int i = 0; i < entries.size(); i++ ) {
			com.JsonObject entry = entries.getObject( i );
			
			ChainItem item = new ChainItem();
			item.number = entry.getInt( decodeString( -9267, 32358 ) );
			item.resource = entry.getString( decodeString( -9268, -27743 ) );
			
			if( entry.containsKey( decodeString( -9271, 16577 ) ) ) {
				item.resourceIndex = entry.getInt( decodeString( -9278, -31807 ) );
			}
			
			item.kind = entry.getString( decodeString( -9265, -28558 ) );
			
			item.key = entry.getString( decodeString( -9255, 10607 ) );
			Checks.checkKey( item.key );
			
			if( itemsByKey.containsKey( item.key ) ) {
				continue; //duplicate already registered
			}
			
			itemsByKey.put( item.key, item );
			items.add( item );

			if( !entry.containsKey( decodeString( -9266, -15716 ) ) )
				continue;
			com.JsonObject data = entry.getObject( decodeString( -9269, -14592 ) );
				
			String key = data.getString( decodeString( -9279, -16341 ) );
			item.isRoot = true;
			item.rootName = key;
			itemsByName.put( key, item );			
			
			roots.add( item );
			
			com.JsonArray relations = data.getArray( decodeString( -9273, 13016 ) );
			
			ArrayList related = new ArrayList();
			
			for( int m = 0; m < relations.size(); m++ ) {
				related.add( relations.get( m ) );
			}
			
			item.relatedKinds = related;
			
			if( !data.containsKey( decodeString( -9272, 15537 ) ) )
				continue;
			com.JsonArray onlylist = data.getArray( decodeString( -9274, 6466 ) );
			
			ArrayList only = new ArrayList();

			for( int m = 0; m < onlylist.size(); m++ ) {
				only.add( onlylist.get( m ) );
			}

			item.onlyKinds = only;
		}		
	}
	
	public void downloadAll() {
		ThreadPoolExecutor exec = new ThreadPoolExecutor( 
				decodeInt( 20735, 2373213370790610472L ),
				decodeInt( 18704, 4067105521186676673L ), 
				decodeLong( 2394, 3002444348237870520L ),
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>() );
		
		Iterator i = items.iterator();
		while( i.hasNext() ) {
			ChainItem item = ( ChainItem )i.next();
			
			Iterator x = items.iterator();
			while( x.hasNext() ) {
				ChainItem other = ( ChainItem )x.next();
				if( !other.key.equals( item.key ) ) {
					ResourceId r = new ResourceId( item.resource, item.resourceIndex );
					exec.execute( new PairDownloadTask( this, r, other, item ) );
				}
			}
		}

		ThreadPoolExecutor sub = new ThreadPoolExecutor( 
				5, 5, decodeLong( 31429, 8610137206143583776L ), 
				TimeUnit.SECONDS,
				new LinkedBlockingQueue<Runnable>() );

		i = items.iterator();

		while( i.hasNext() ) {
			ChainItem item = ( ChainItem )i.next();
			ResourceId r = new ResourceId( item.resource, item.resourceIndex );
			
			sub.execute( new DownloadTask( this, r, item ) );
		}
		
		exec.shutdown();
		sub.shutdown();

		try {
			sub.awaitTermination( decodeLong( 21486, 8489260809808129802L ), TimeUnit.SECONDS );
		} catch( InterruptedException e ) {
			e.printStackTrace();
		}
		
		try {
			exec.awaitTermination( decodeLong( 14561, 3848848124676916230L ), TimeUnit.SECONDS );
		} catch( InterruptedException e ) {
			e.printStackTrace();
		}

		i = roots.iterator();
		while( i.hasNext() ) {
			ChainItem item = ( ChainItem )i.next();
			
			Iterator x;
			
			x = items.iterator();
			while( x.hasNext() ) {
				ChainItem first = ( ChainItem )x.next();
				/* autocreate chain for relation */
				if( item.relatedKinds.contains( first.kind ) ) {
					if( item.onlyKinds.contains( first.kind ) ) {
						ItemChain chain = new ItemChain();
						chain.anchor = item;
						chain.addItem( first );
						item.addChain( chain );
					}
				}
			}

			/* chains of two related items */
			x = items.iterator();
			while( x.hasNext() ) {
				ChainItem first = ( ChainItem )x.next();
				
				Iterator y = items.iterator();
				while( y.hasNext() ) {
					ChainItem second = ( ChainItem )y.next();
					
					if( second.key.equals( first.key ) ) {
						continue;
					}
					if( !item.relatedKinds.contains( first.kind ) )
						continue;
					
					if( !item.relatedKinds.contains( second.kind ) )
						continue;
					
					ItemChain chain = new ItemChain();
					chain.anchor = item;
					chain.addItem( first );
					chain.addItem( second );	
					
					int count = 0;
					if( second.kind.equals( decodeString( -9270, -2490 ) ) || second.kind.equals( decodeString( -9275, -17845 ) ) )
						count++;
					if( first.kind.equals( decodeString( -9276, 6264 ) ) || first.kind.equals( decodeString( -9277, -29067 ) ) )
						count++;
					
					if( count >= 2 )
						continue;
					
					if( first.resource == item.resource )
						continue;
					if( second.kind.equals( decodeString( -9256, -9168 ) ) )
						continue;
									
					if( item.onlyKinds.contains( second.kind ) ) {
						item.addChain( chain );
					}
				}
			}

			/* chains of three related items */
			x = items.iterator();
			while( x.hasNext() ) {
				ChainItem first = ( ChainItem )x.next();
				
				Iterator y = items.iterator();
				while( y.hasNext() ) {
					ChainItem second = ( ChainItem )y.next();

					Iterator w = items.iterator();
					while( w.hasNext() ) {
						ChainItem third = ( ChainItem )w.next();
						
						boolean match = !first.key.equals( second.key );
						match &= !first.key.equals( third.key );
						match &= !second.key.equals( third.key );
						if( !match )
							continue;
						if( third.kind.equals( decodeString( -9254, -25565 ) ) )
							continue;
						if( second.kind.equals( third.kind ) )
							continue;
						if( !item.relatedKinds.contains( first.kind ) )
							continue;
						if( !item.relatedKinds.contains( second.kind ) )
							continue;
						if( !item.relatedKinds.contains( third.kind ) )
							continue;
						
						int bad = 0;
						if( second.kind.equals( decodeString( -9276, 6264 ) ) || second.kind.equals( decodeString( -9277, -29067 ) ) )
							bad++;
						if( first.kind.equals( decodeString( -9276, 6264 ) ) || first.kind.equals( decodeString( -9277, -29067 ) ) )
							bad++;
						
						ItemChain chain = new ItemChain();
						chain.anchor = item;
						chain.addItem( first );
						chain.addItem( second );
						chain.addItem( third );
						if( item.onlyKinds.contains( third.kind ) ) {
							item.addChain( chain );
						}
					}
				}
			}
		}
		
		i = roots.iterator();
		while( i.hasNext() ) {
			ChainItem root = ( ChainItem )i.next();
			ArrayList chains = root.chains();
			
			Iterator x = chains.iterator();
			while( x.hasNext() ) {
				ItemChain chain = ( ItemChain )x.next();
				chain.calculate( context );
				RelationScore result = chain.score;
			}

			Collections.sort( chains, new RelationComparator() );
			
			x = chains.iterator();
			while( x.hasNext() ) {
				ItemChain chain = ( ItemChain )x.next();
				chain.calculate( context );
				RelationScore result = chain.score;
			}
		}
	}
	
	public static byte[] downloadBytes( String url ) throws Exception {
		URL u = new URL( url );
		HttpURLConnection con = ( HttpURLConnection )u.openConnection();
		con.setUseCaches( false );
		con.connect();
		int length = con.getContentLength();
		InputStream s = con.getInputStream();
		
		byte[] bytes = null;

		DataInputStream dis = new DataInputStream( s );
		
		if( length > 0 ) {
			bytes = new byte[ length ];
			dis.readFully( bytes );
		} else {
			bytes = dis.readAllBytes();
		}
		
		s.close();		
		
		return bytes;
	}

	/* lazily decodes an encoded string constant */
	private static String decodeString( int id, int seed ) {
		int index = ( id ^ 0xffffdbca ) & 0xffff;
		if( stringCache[ index ] == null ) {
			char[] chars = packedStrings[ index ].toCharArray();
			int key;
			switch( chars[0] & 0xff ) {
				case 0: key = 71; break;
				case 1: key = 252; break;
				case 2: key = 223; break;
				case 3: key = 44; break;
				case 4: key = 187; break;
				case 5: key = 19; break;
				case 6: key = 104; break;
				case 7: key = 136; break;
				case 8: key = 232; break;
				case 9: key = 166; break;
				case 10: key = 157; break;
				case 11: key = 112; break;
				case 12: key = 201; break;
				case 13: key = 219; break;
				case 14: key = 195; break;
				case 15: key = 253; break;
				case 16: key = 179; break;
				case 17: key = 40; break;
				case 18: key = 255; break;
				case 19: key = 118; break;
				case 20: key = 155; break;
				case 21: key = 73; break;
				case 22: key = 116; break;
				case 23: key = 159; break;
				case 24: key = 89; break;
				case 25: key = 221; break;
				case 26: key = 225; break;
				case 27: key = 190; break;
				case 28: key = 12; break;
				case 29: key = 36; break;
				case 30: key = 47; break;
				case 31: key = 183; break;
				case 32: key = 160; break;
				case 33: key = 88; break;
				case 34: key = 184; break;
				case 35: key = 10; break;
				case 36: key = 76; break;
				case 37: key = 85; break;
				case 38: key = 121; break;
				case 39: key = 1; break;
				case 40: key = 108; break;
				case 41: key = 62; break;
				case 42: key = 241; break;
				case 43: key = 147; break;
				case 44: key = 243; break;
				case 45: key = 43; break;
				case 46: key = 30; break;
				case 47: key = 86; break;
				case 48: key = 198; break;
				case 49: key = 206; break;
				case 50: key = 202; break;
				case 51: key = 132; break;
				case 52: key = 209; break;
				case 53: key = 247; break;
				case 54: key = 238; break;
				case 55: key = 176; break;
				case 56: key = 146; break;
				case 57: key = 11; break;
				case 58: key = 16; break;
				case 59: key = 37; break;
				case 60: key = 31; break;
				case 61: key = 200; break;
				case 62: key = 244; break;
				case 63: key = 24; break;
				case 64: key = 237; break;
				case 65: key = 29; break;
				case 66: key = 207; break;
				case 67: key = 240; break;
				case 68: key = 74; break;
				case 69: key = 177; break;
				case 70: key = 144; break;
				case 71: key = 97; break;
				case 72: key = 203; break;
				case 73: key = 185; break;
				case 74: key = 84; break;
				case 75: key = 169; break;
				case 76: key = 22; break;
				case 77: key = 123; break;
				case 78: key = 212; break;
				case 79: key = 171; break;
				case 80: key = 235; break;
				case 81: key = 94; break;
				case 82: key = 137; break;
				case 83: key = 111; break;
				case 84: key = 128; break;
				case 85: key = 96; break;
				case 86: key = 227; break;
				case 87: key = 39; break;
				case 88: key = 192; break;
				case 89: key = 215; break;
				case 90: key = 101; break;
				case 91: key = 248; break;
				case 92: key = 75; break;
				case 93: key = 63; break;
				case 94: key = 124; break;
				case 95: key = 122; break;
				case 96: key = 229; break;
				case 97: key = 114; break;
				case 98: key = 222; break;
				case 99: key = 197; break;
				case 100: key = 161; break;
				case 101: key = 119; break;
				case 102: key = 254; break;
				case 103: key = 18; break;
				case 104: key = 70; break;
				case 105: key = 156; break;
				case 106: key = 152; break;
				case 107: key = 105; break;
				case 108: key = 224; break;
				case 109: key = 27; break;
				case 110: key = 188; break;
				case 111: key = 0; break;
				case 112: key = 141; break;
				case 113: key = 163; break;
				case 114: key = 213; break;
				case 115: key = 211; break;
				case 116: key = 115; break;
				case 117: key = 45; break;
				case 118: key = 186; break;
				case 119: key = 67; break;
				case 120: key = 9; break;
				case 121: key = 133; break;
				case 122: key = 180; break;
				case 123: key = 230; break;
				case 124: key = 99; break;
				case 125: key = 5; break;
				case 126: key = 125; break;
				case 127: key = 49; break;
				case 128: key = 196; break;
				case 129: key = 51; break;
				case 130: key = 55; break;
				case 131: key = 234; break;
				case 132: key = 239; break;
				case 133: key = 7; break;
				case 134: key = 35; break;
				case 135: key = 149; break;
				case 136: key = 162; break;
				case 137: key = 140; break;
				case 138: key = 102; break;
				case 139: key = 250; break;
				case 140: key = 150; break;
				case 141: key = 170; break;
				case 142: key = 143; break;
				case 143: key = 4; break;
				case 144: key = 110; break;
				case 145: key = 181; break;
				case 146: key = 135; break;
				case 147: key = 167; break;
				case 148: key = 58; break;
				case 149: key = 131; break;
				case 150: key = 15; break;
				case 151: key = 80; break;
				case 152: key = 54; break;
				case 153: key = 65; break;
				case 154: key = 130; break;
				case 155: key = 153; break;
				case 156: key = 14; break;
				case 157: key = 158; break;
				case 158: key = 217; break;
				case 159: key = 148; break;
				case 160: key = 8; break;
				case 161: key = 79; break;
				case 162: key = 233; break;
				case 163: key = 134; break;
				case 164: key = 107; break;
				case 165: key = 208; break;
				case 166: key = 98; break;
				case 167: key = 95; break;
				case 168: key = 127; break;
				case 169: key = 214; break;
				case 170: key = 168; break;
				case 171: key = 68; break;
				case 172: key = 194; break;
				case 173: key = 249; break;
				case 174: key = 175; break;
				case 175: key = 100; break;
				case 176: key = 226; break;
				case 177: key = 93; break;
				case 178: key = 178; break;
				case 179: key = 26; break;
				case 180: key = 142; break;
				case 181: key = 193; break;
				case 182: key = 17; break;
				case 183: key = 245; break;
				case 184: key = 81; break;
				case 185: key = 120; break;
				case 186: key = 251; break;
				case 187: key = 174; break;
				case 188: key = 172; break;
				case 189: key = 2; break;
				case 190: key = 33; break;
				case 191: key = 204; break;
				case 192: key = 220; break;
				case 193: key = 48; break;
				case 194: key = 41; break;
				case 195: key = 87; break;
				case 196: key = 23; break;
				case 197: key = 145; break;
				case 198: key = 106; break;
				case 199: key = 182; break;
				case 200: key = 242; break;
				case 201: key = 69; break;
				case 202: key = 246; break;
				case 203: key = 129; break;
				case 204: key = 25; break;
				case 205: key = 151; break;
				case 206: key = 90; break;
				case 207: key = 103; break;
				case 208: key = 173; break;
				case 209: key = 191; break;
				case 210: key = 210; break;
				case 211: key = 139; break;
				case 212: key = 78; break;
				case 213: key = 199; break;
				case 214: key = 59; break;
				case 215: key = 77; break;
				case 216: key = 72; break;
				case 217: key = 53; break;
				case 218: key = 165; break;
				case 219: key = 66; break;
				case 220: key = 82; break;
				case 221: key = 20; break;
				case 222: key = 38; break;
				case 223: key = 92; break;
				case 224: key = 138; break;
				case 225: key = 61; break;
				case 226: key = 52; break;
				case 227: key = 6; break;
				case 228: key = 46; break;
				case 229: key = 228; break;
				case 230: key = 189; break;
				case 231: key = 56; break;
				case 232: key = 236; break;
				case 233: key = 34; break;
				case 234: key = 117; break;
				case 235: key = 57; break;
				case 236: key = 64; break;
				case 237: key = 231; break;
				case 238: key = 164; break;
				case 239: key = 216; break;
				case 240: key = 109; break;
				case 241: key = 28; break;
				case 242: key = 91; break;
				case 243: key = 83; break;
				case 244: key = 50; break;
				case 245: key = 218; break;
				case 246: key = 205; break;
				case 247: key = 126; break;
				case 248: key = 113; break;
				case 249: key = 154; break;
				case 250: key = 60; break;
				case 251: key = 13; break;
				case 252: key = 3; break;
				case 253: key = 32; break;
				case 254: key = 21; break;
				default: key = 42; break;
			}
			int evenMask = ( seed & 0xff ) - key;
			if( evenMask < 0 )
				evenMask += 256;
			int oddMask = ( ( seed & 0xffff ) >>> 8 ) - key;
			if( oddMask < 0 )
				oddMask += 256;
			for( int pos = 0; pos < chars.length; pos++ ) {
				if( pos % 2 == 0 ) {
					chars[ pos ] = ( char )( chars[ pos ] ^ evenMask );
					evenMask = ( ( evenMask >>> 3 | evenMask << 5 ) ^ chars[ pos ] ) & 0xff;
				} else {
					chars[ pos ] = ( char )( chars[ pos ] ^ oddMask );
					oddMask = ( ( oddMask >>> 3 | oddMask << 5 ) ^ chars[ pos ] ) & 0xff;
				}
			}
			stringCache[ index ] = new String( chars ).intern();
		}
		return stringCache[ index ];
	}

	/* lazily decodes an encoded int constant */
	private static int decodeInt( int id, long seed ) {
		int index = id ^ ( int )( seed & 0x7fffL ) ^ 0x56d5;
		if( intCache[ index ] == null ) {
			intCache[ index ] = ( int )( packedInts[ index ] ^ seed );
		}
		return intCache[ index ];
	}

	/* lazily decodes an encoded long constant */
	private static long decodeLong( int id, long seed ) {
		int index = ( id ^ ( int )seed ^ 0x7ce6 ) & 0x7fff;
		if( longCache[ index ] == null ) {
			longCache[ index ] = packedLongs[ index ] ^ seed;
		}
		return longCache[ index ];
	}
	
}
