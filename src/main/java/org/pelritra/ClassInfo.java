/*
 * Adapts a parsed ClassDef into the BaseMirror view, deriving modifiers, flags, name and types
 * from the node. Types are resolved through the MirrorFactory passed in. Annotations are resolved
 * once and cached, while the other getters recompute on every call.
 */
package org.pelritra;

import java.util.ArrayList;
import java.util.List;

import org.CodecException;
import org.ParseException2;
import org.jetbrains.annotations.Nullable;

class ClassInfo extends BaseMirror
{

	final MirrorFactory factory;

	/**
	 * Stays null until the first getAnnotations call succeeds, then is reused.
	 */
	@Nullable
	AnnotationInfo annotationCache[];

	final ClassDef node;

	ClassInfo( MirrorFactory factory, ClassNode2 nodeClass, ClassDef node ) {
		super( nodeClass );
		this.factory = factory;
		this.node = node;
	}

	@Override
	public ModifierSet getModifiers() {
		// Inside an AbstractDeclaration, DEFAULT access is reported as PUBLIC, and every other
		// case passes the node's access through.
		return node.getDeclaration() instanceof AbstractDeclaration ?
				node.getAccess() == ModifierSet.DEFAULT ?
						ModifierSet.PUBLIC : node.getAccess() :
				node.getAccess();
	}

	@Override
	public AnnotationInfo[] getAnnotations() {
		if ( annotationCache == null ) {
			try {
				annotationCache = MirrorFactory.annotationsOf( factory,
						node.getAnnotationSpecs() );
			} catch ( ParseException2 e ) {
				// A parse failure becomes an unchecked CodecException at the node's location, and
				// the cache stays null so the next call retries.
				throw new CodecException( node.getLocation(), null, e );
			}
		}
		return annotationCache;
	}

	@Override
	public boolean isTransient() {
		// This is the same spec flag that makes getParameterTypes wrap the last parameter.
		return node.spec.isFinal;
	}

	@Override
	public ClassNode2[] getParameterTypes() throws ParseException2 {
		final ParamSpec params[] = node.spec.params;
		final ClassNode2 nodes[] = new ClassNode2[params.length];
		for ( int i = 0; i < params.length; i++ ) {
			nodes[i] = MirrorFactory.classOf( factory, params[i].type );
			// Only the last slot is wrapped: with three params and isFinal set, index 2 alone goes
			// through wrapperOf. With no params the method returns an empty array.
			if ( i == params.length - 1 &&
					node.spec.isFinal ) {
				nodes[i] = MirrorFactory.wrapperOf( factory ).wrap( nodes[i] );
			}
		}
		return nodes;
	}

	@Override
	public ClassNode2[] getExceptionTypes() throws ParseException2 {
		final List<ClassNode2> list = new ArrayList<>();
		for ( final Literal2 element : node.literals ) {
			// A literal is dropped only if it is a NamedSpec with exactly one name that fully
			// matches namePattern, and all other literals are resolved.
			if ( element instanceof NamedSpec &&
					((NamedSpec) element).names.length == 1 &&
					MirrorFactory.namePattern()
							.matcher( ((NamedSpec) element).names[0] )
							.matches() ) {
				// a single name matching the pattern is left out
			} else {
				list.add( MirrorFactory.classOf( factory, element ) );
			}
		}
		return list.toArray( new ClassNode2[list.size()] );
	}

	@Override
	public boolean isStatic() {
		return node.isInnerClass();
	}

	/**
	 * Under an AbstractDeclaration (an interface), default or private methods are abstract only when
	 * declared so and the others always are; outside it, the declaration alone decides.
	 */
	@Override
	public boolean isAbstract() {
		// interface methods that are neither default nor private are always abstract
		return node.getDeclaration() instanceof AbstractDeclaration ?
				node.isLocal() ?
						node.isStaticMember() :
						node.getAccess() == ModifierSet.PRIVATE ?
								node.isStaticMember() :
								true :
				node.isStaticMember();
	}

	@Override
	public ClassNode2 getReturnType() throws ParseException2 {
		return ClassNode2.toClassNode( MirrorFactory.resolveSuper( factory,
				node ) );
	}

	@Override
	public String getName() {
		return node.name;
	}

}
